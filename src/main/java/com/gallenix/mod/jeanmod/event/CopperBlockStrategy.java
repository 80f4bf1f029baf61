/*
 * Item-use strategy that matches stacks of class_1802.field_27071, does nothing, and returns
 * field_5811; because ItemStrategyManager returns the first matching strategy's result, no later
 * strategy ever sees such a stack.
 */
package com.gallenix.mod.jeanmod.event;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

class CopperBlockStrategy implements ItemUseStrategy {
    @Override  
    public boolean canHandle(class_1799 stack) {
        return stack.method_31574(class_1802.field_27071);
    }

    @Override  
    public class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1799 stack) {
        // 暂时不实现功能
        return class_1269.field_5811;
    }
}
