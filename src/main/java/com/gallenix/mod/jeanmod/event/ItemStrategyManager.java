package com.gallenix.mod.jeanmod.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * Item Strategy Manager
 * Responsible for managing and executing different item use strategies
 */
public class ItemStrategyManager {

    /**
     * The first strategy whose canHandle matches decides the result, even when that result is
     * field_5811. Order only matters if two strategies match the same stack.
     */
    private static final List<ItemUseStrategy> STRATEGIES = new ArrayList<>();

    // Static initialization block to register all strategies
    static {
        STRATEGIES.add(new CopperStrategy());            // 获取当前游戏的时间
        STRATEGIES.add(new CopperBlockStrategy());
        STRATEGIES.add(new ChairMenuStrategy());         // 重置坐靠
    }

    /**
     * Manager method to find and execute a suitable strategy for a given item
     * @param player The player using the item
     * @param world The world where the item is used
     * @param hand The hand holding the item
     * @return The result of the action
     */
    public static class_1269 handle(class_1657 player, class_1937 world, class_1268 hand) {
        // The stack is read once, and the matching strategy receives the same instance.
        class_1799 stack = player.method_5998(hand);
        
        // Iterate through the strategies and return the result of the first one that can handle the item
        for (ItemUseStrategy strategy : STRATEGIES) {
            if (strategy.canHandle(stack)) {
                return strategy.execute(player, world, hand, stack);
            }
        }

        // If no strategy handles the item, return pass to allow other mods/vanilla to handle it
        return class_1269.field_5811;
    }
}
