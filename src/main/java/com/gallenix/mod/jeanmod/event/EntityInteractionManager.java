/*
 * Passes each entity-use event through a fixed, ordered list of strategies filled once in the
 * static block. handle asks each strategy's canHandle in turn and calls execute on any that
 * accept. The first result other than field_5811 ends the loop and is returned. A strategy that
 * returns field_5811 lets later strategies try.
 */
package com.gallenix.mod.jeanmod.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

/**
 * Entity Interaction Manager
 * Manages and initializes entity interaction strategies
 */
public final class EntityInteractionManager {

    private static final List<EntityInteractionStrategy> STRATEGIES = new ArrayList<>();

    static {
        // List order sets priority when more than one strategy accepts the same click.
        STRATEGIES.add(new CopyUuidStrategy());
        STRATEGIES.add(new GolemInventoryStrategy());
        STRATEGIES.add(new VillagerTradeStrategy());
        STRATEGIES.add(new ReleasePetStrategy());
        STRATEGIES.add(new SaddleRidingStrategy());
        STRATEGIES.add(new DevMaidExpStrategy());
        STRATEGIES.add(new PhotoCaptureStrategy());
    }

    public static class_1269 handle(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 entityHitResult)
    {
        for (EntityInteractionStrategy strategy : STRATEGIES) {
            if (strategy.canHandle(player, world, hand, entity, entityHitResult)) {
                class_1269 result = strategy.execute(player, world, hand, entity, entityHitResult);
                if (result != class_1269.field_5811) {
                    return result;
                }
            }
        }
        // Returned when no strategy accepts, or when every strategy that ran returned field_5811.
        return class_1269.field_5811;
    }

    private EntityInteractionManager() {
    }

}
