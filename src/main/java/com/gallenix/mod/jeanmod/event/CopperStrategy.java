/*
 * Item-use strategy for class_1802.field_27022: when world.method_8608() is false and the hand is
 * field_5808, it tells the player the value of method_8532() modulo 24000.
 */
package com.gallenix.mod.jeanmod.event;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

class CopperStrategy implements ItemUseStrategy {
    @Override  
    public boolean canHandle(class_1799 stack) {
        return stack.method_31574(class_1802.field_27022);
    }

    @Override  
    public class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1799 stack) {
        if (!world.method_8608() && hand == class_1268.field_5808) {
            // For a value of 50000 the message is 2000.
            long dayTime = world.method_8532() % 24000L;
            player.method_43496(class_2561.method_43470(String.valueOf(dayTime)));
        }
        // Returned on both paths, whether or not a message was sent.
        return class_1269.field_5811;
    }
}
