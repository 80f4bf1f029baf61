/*
 * Entity-use strategy that runs when world.method_8608() is false and the used hand holds
 * class_1802.field_8175. It calls method_5873(entity, true) on a class_3222 player, then sends
 * that player a class_2752 built from itself, as ChairMenuStrategy also does.
 */
package com.gallenix.mod.jeanmod.event;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2752;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

class SaddleRidingStrategy implements EntityInteractionStrategy {
    @Override
    public boolean canHandle(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        // No entity type is checked, so any entity clicked with the item qualifies. This strategy
        // comes before DevMaidExpStrategy in the manager's list.
        return !world.method_8608() && player.method_5998(hand).method_31574(class_1802.field_8175);
    }

    @Override
    public class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        if (player instanceof class_3222) {
            ((class_3222)player).method_5873(entity, true);
            ((class_3222)player).field_13987.method_14364(new class_2752((class_3222)player));
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
