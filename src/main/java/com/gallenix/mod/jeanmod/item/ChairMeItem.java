package com.gallenix.mod.jeanmod.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2752;
import net.minecraft.class_3222;

/**
 * Seats the clicked mob on the player's head; sneak + use (ChairMenuStrategy) puts the riders down.
 */
public class ChairMeItem extends class_1792 {
    public ChairMeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 target, class_1268 hand) {
        // Only the server acts; the client does nothing but still returns the same result. Only a
        // living passenger counts as someone already seated.
        if (player instanceof class_3222 serverPlayer) {
            // 已有生物坐在头上则放下，否则让目标坐上来
            if (serverPlayer.method_5703(e -> e instanceof class_1309)) {
                // Riders put down get their AI back, as with ChairMenuStrategy.
                serverPlayer.method_5685().forEach(e -> { if (e instanceof class_1308 mob) mob.method_5977(false); });
                // The AI loop runs first, so it still sees the riders before they are put down.
                serverPlayer.method_5772();
            } else {
                target.method_5873(serverPlayer, true);
                // A seated mob keeps still until ChairMenuStrategy turns its AI back on.
                if (target instanceof class_1308 mob) {
                    mob.method_5977(true);
                }
            }
            player.method_6104(hand);
            // The player's own client is told at once so it shows the rider.
            serverPlayer.field_13987.method_14364(new class_2752(serverPlayer));
        }
        return class_1269.field_5812;
    }
}
