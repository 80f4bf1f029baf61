/*
 * Dev-only entity-use strategy for a Maid clicked where world.method_8608() is false. Holding
 * class_1802.field_8600 adds 50 experience through addExp. Holding class_1802.field_27022 deals
 * damage equal to half the maid's method_6032(). canHandle checks GlobalHelper.isDev(), the world,
 * the entity type and both items, and execute repeats the item checks to pick the branch.
 */
package com.gallenix.mod.jeanmod.event;

import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.util.GlobalHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

class DevMaidExpStrategy implements EntityInteractionStrategy {
    @Override
    public boolean canHandle(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        return !world.method_8608() && GlobalHelper.isDev() && entity instanceof Maid && (
                player.method_5998(hand).method_31574(class_1802.field_8600) || player.method_5998(hand).method_31574(class_1802.field_27022)
        );
    }

    @Override
    public class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        if (entity instanceof Maid) {
            Maid maid = (Maid)entity;
            class_1799 item = player.method_5998(hand);
            // xp up
            if(item.method_31574(class_1802.field_8600)) {
                maid.addExp(maid, 50);
                return class_1269.field_5812;
            }
            // hurt down
            if (item.method_31574(class_1802.field_27022)) {
                // A method_6032 value of 20 gives 10 damage, using the source built by
                // method_48830.
                maid.method_5643(maid.method_48923().method_48830(), maid.method_6032() / 2);
                return class_1269.field_5812;
            }

        }

        // Reached only if the entity is not a Maid or neither item matches.
        return class_1269.field_5811;
    }
}
