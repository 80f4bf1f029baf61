package com.gallenix.mod.jeanmod.villagerInventory;

import com.gallenix.mod.jeanmod.network.packet.VillagerKeyPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1646;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3966;

import org.lwjgl.glfw.GLFW;

/**
 * 村民背包按键：准星对准村民时按下即请求服务端打开村民菜单。
 */
@Environment(EnvType.CLIENT)
public class Keybinds {
    public static class_304 villagerInventoryKey;

    public static void initialize() {
        villagerInventoryKey = KeyBindingHelper.registerKeyBinding(new class_304("villager_inventory.interaction",
                class_3675.class_307.field_1668, GLFW.GLFW_KEY_I, "key.category.jean.villager_inventory"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop empties every press queued for this tick, so no press carries over to a
            // later tick.
            while (villagerInventoryKey.method_1436()) {
                if (client.field_1765 instanceof class_3966 hit && hit.method_17782() instanceof class_1646 villager) {
                    ClientPlayNetworking.send(new VillagerKeyPacket(villager.method_5628()));
                }
            }
        });
    }
}
