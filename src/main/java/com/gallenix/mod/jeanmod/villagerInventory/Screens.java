/*
 * On the client setup event, loads the human sound data and binds each of four mod menu types to
 * the screen that opens for it. The work goes through enqueueWork so it runs on the main thread
 * after the parallel setup phase. The Dist.CLIENT value keeps this subscriber off dedicated
 * servers, where the screen classes are absent.
 */
package com.gallenix.mod.jeanmod.villagerInventory;

import com.gallenix.mod.jeanmod.inventory.CompressedBarrelsMenu;
import com.gallenix.mod.jeanmod.inventory.CompressedBarrelsScreen;
import com.gallenix.mod.jeanmod.inventory.ModMenus;
import com.gallenix.mod.jeanmod.inventory.golem.GolemInventoryScreen;
import com.gallenix.mod.jeanmod.inventory.golem.GolemInventoryScreenHandler;
import com.gallenix.mod.jeanmod.inventory.maid.MaidInventoryScreen;
import com.gallenix.mod.jeanmod.inventory.maid.MaidScreenHandler;
import com.gallenix.mod.jeanmod.sound.human.HumanSoundLoader;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Screens {
    @SubscribeEvent
    public static void clientLoad(final FMLClientSetupEvent event) {
        event.enqueueWork(
                ()->{
                    HumanSoundLoader.loadHumanSounds();

                    // Each factory casts the menu to its concrete class. The menu type and the
                    // class its factory builds must therefore match, or opening the screen throws
                    // a ClassCastException.
                    MenuScreens.m_96206_(ModMenus.Inventory.get(), (menu, playerInventory, title) -> new VillagerScreen((VillagerMenu) menu, playerInventory, title));
                    MenuScreens.m_96206_(ModMenus.VILLAGER_INVENTORY_SCREEN_HANDLER.get(), (menu, playerInventory, title) -> new GolemInventoryScreen((GolemInventoryScreenHandler) menu, playerInventory, title));
                    MenuScreens.m_96206_(ModMenus.MaidInventory.get(),(menu, playerInventory, title) -> new MaidInventoryScreen((MaidScreenHandler) menu,playerInventory,title));
                    MenuScreens.m_96206_(ModMenus.BARRELS_MENU.get(),(menu, playerInventory, title) -> new CompressedBarrelsScreen((CompressedBarrelsMenu) menu,playerInventory,title));
                });

    }
}
