/*
 * Entity-use strategy that runs when world.method_8608() is true and the used hand holds
 * ModItems.COPY_ID_ITEM. It copies the target's method_5845() string to the clipboard and shows
 * the same string to the player.
 */
package com.gallenix.mod.jeanmod.event;

import com.gallenix.mod.jeanmod.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

class CopyUuidStrategy implements EntityInteractionStrategy {
    @Override
    public boolean canHandle(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        return world.method_8608() && player.method_5998(hand).method_31574(ModItems.COPY_ID_ITEM);
    }

    @Override
    public class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 entityHitResult)
    {
        class_310.method_1551().field_1774.method_1455(entity.method_5845());
        player.method_43496(class_2561.method_43470(entity.method_5845()));
        // This result differs from field_5811, so EntityInteractionManager stops here; being first
        // in that list, this strategy is consulted before all others.
        return class_1269.field_5812;
    }
}
