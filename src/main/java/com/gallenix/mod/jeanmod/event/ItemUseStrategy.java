package com.gallenix.mod.jeanmod.event;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * Item Use Strategy Interface
 * Defines the contract for item usage strategies
 */
interface ItemUseStrategy {
    /**
     * Check if this strategy can handle the given item stack
     * @param stack The item stack to check
     * @return true if this strategy can handle the item, false otherwise
     */
    boolean canHandle(class_1799 stack);

    /**
     * Execute the strategy logic for the given item
     *
     * @param player The player using the item
     * @param world The world where the item is used
     * @param hand The hand holding the item
     * @param stack The item stack being used
     * @return The result of the action
     */
    class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1799 stack);
}
