/*
 * Item-use strategy for ModItems.CHAIR_ME_ITEM. For a class_3222 player for whom method_18276 is
 * true, each class_1308 passenger gets method_5848 and method_5977(false). The player then runs
 * method_5772 and is sent a class_2752 built from itself.
 */
package com.gallenix.mod.jeanmod.event;

import com.gallenix.mod.jeanmod.item.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2752;
import net.minecraft.class_3222;

class ChairMenuStrategy implements ItemUseStrategy {
    @Override  
    public boolean canHandle(class_1799 stack) {
        return stack.method_31574(ModItems.CHAIR_ME_ITEM);
    }

    @Override  
    public class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1799 stack) {
        if (player instanceof class_3222 serverPlayer && serverPlayer.method_18276()) {
            // The copy is taken up front, so calls made on passengers inside the loop cannot
            // disturb the iteration.
            List<class_1297> passengers = List.copyOf(serverPlayer.method_5685());

            for (class_1297 p : passengers) {
                if (p instanceof class_1308 mob) {
                    p.method_5848();
                    mob.method_5977(false);
                }
            }

            serverPlayer.method_5772();
            serverPlayer.field_13987.method_14364(new class_2752(serverPlayer));
            return class_1269.field_5812;
        }
        // Returned for a player that is not a class_3222, or when method_18276 is false.
        return class_1269.field_5811;
    }
}
