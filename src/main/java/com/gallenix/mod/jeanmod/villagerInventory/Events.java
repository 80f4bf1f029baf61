package com.gallenix.mod.jeanmod.villagerInventory;

import com.gallenix.mod.jeanmod.JeanMod;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_3222;

public class Events {
    /**
     * Sneak + right-click on a villager opens its inventory instead of trading, unless the config
     * turns this off (allowBoth) to leave only the villager key.
     */
    public static void initialize() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Only the main hand, so the menu is not handled twice per click. Spectators get
            // vanilla behaviour.
            if (hand != class_1268.field_5808 || !player.method_5715() || !(entity instanceof class_1646 villager)
                    || player.method_7325() || !JeanMod.getConfig().isAllowBoth()) {
                return class_1269.field_5811;
            }
            // Both sides return SUCCESS, so trading is skipped, but only the server opens the
            // menu.
            if (player instanceof class_3222 serverPlayer) {
                VillagerMenu.open(serverPlayer, villager);
            }
            return class_1269.field_5812;
        });
    }
}
