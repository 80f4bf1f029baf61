/*
 * Entity-use strategy that runs when world.method_8608() is false and the used hand holds
 * ModItems.RELEASE_PET_ITEM. It resets a class_1321 through method_6173(false, true),
 * method_6174(null), method_24346(false) and method_6179(false), then returns field_5812.
 */
package com.gallenix.mod.jeanmod.event;

import com.gallenix.mod.jeanmod.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

class ReleasePetStrategy implements EntityInteractionStrategy {
    @Override
    public boolean canHandle(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        // Any class_1321 qualifies; the player is never compared with the entity's owner.
        return !world.method_8608() && player.method_5998(hand).method_31574(ModItems.RELEASE_PET_ITEM)
            && entity instanceof class_1321;
    }

    @Override
    public class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        if (entity instanceof class_1321) {
            class_1321 tamableAnimal = (class_1321)entity;
            // untame
            tamableAnimal.method_6173(false, true);
            tamableAnimal.method_6174(null);
            tamableAnimal.method_24346(false);
            tamableAnimal.method_6179(false);
            return class_1269.field_5812;
        }
        // Returned when execute is given an entity that is not a class_1321.
        return class_1269.field_5811;
    }
}
