/*
 * Client-side startup. It initializes client events, pairs each menu type from ModMenus with the
 * constructor of the screen that displays it, sets up keybinds and registers entity renderers. It
 * relies on the menu types and entities that JeanMod.initRegister has already registered.
 */
package com.gallenix.mod.jeanmod;

import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.event.ClientEvents;
import com.gallenix.mod.jeanmod.inventory.CompressedBarrelsScreen;
import com.gallenix.mod.jeanmod.inventory.ModMenus;
import com.gallenix.mod.jeanmod.inventory.golem.GolemInventoryScreen;
import com.gallenix.mod.jeanmod.inventory.maid.MaidInventoryScreen;
import com.gallenix.mod.jeanmod.village.VillageScreen;
import com.gallenix.mod.jeanmod.villagerInventory.Keybinds;
import com.gallenix.mod.jeanmod.villagerInventory.VillagerScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class JeanModClient implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger(JeanModClient.class);

	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.

		ClientEvents.initialize();

		// The villager inventory handler is paired with GolemInventoryScreen, so that screen opens
		// for menus of this type.
		class_3929.method_17542(ModMenus.VILLAGER_INVENTORY_SCREEN_HANDLER, GolemInventoryScreen::new);

		class_3929.method_17542(ModMenus.MAID_SCREEN_HANDLER_MENU_TYPE, MaidInventoryScreen::new);

		class_3929.method_17542(ModMenus.BARROR_MENU, CompressedBarrelsScreen::new);


		// Village and villager menus get their own screens, separate from the handler type above.
		class_3929.method_17542(ModMenus.VILLAGE_MENU, VillageScreen::new);
		class_3929.method_17542(ModMenus.VILLAGER_MENU, VillagerScreen::new);
		Keybinds.initialize();
		// ModEntities receives two registration callbacks, one for entity renderers and one for
		// the second renderer kind it registers, and decides which of its types go to each.
		ModEntities.registerEntityRenderers(EntityRendererRegistry::register, class_5616::method_32144);

	}


}
