/*
 * Entity-use strategy that opens an inventory screen for a class_1439 entity. canHandle requires
 * world.method_8608() false, player.method_7325() false, player.method_5715() true, a class_1439
 * target and class_1802.field_8620 in the used hand. execute also needs a class_3222 player, which
 * gets method_17355 with a new GolemInventoryScreenHandlerFactory for that entity. Otherwise
 * execute returns field_5811, so the manager tries the next strategy.
 */
package com.gallenix.mod.jeanmod.event;

import com.gallenix.mod.jeanmod.inventory.golem.GolemInventoryScreenHandlerFactory;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

/**
 * Iron Golem Inventory Interaction Strategy
 */
class GolemInventoryStrategy implements EntityInteractionStrategy {
    @Override
    public boolean canHandle(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        return !world.method_8608() && !player.method_7325() && entity instanceof class_1439 && player.method_5715()
                && player.method_5998(hand).method_31574(class_1802.field_8620);
    }

    @Override
    public class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        if (entity instanceof class_1439 && player instanceof class_3222) {
            class_1439 ironGolem = (class_1439) entity;
            ((class_3222)player).method_17355(new GolemInventoryScreenHandlerFactory(ironGolem));
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
