/*
 * Declares three custom Fabric events, each with an array-backed invoker that runs listeners in
 * registration order. The hurt event notifies every listener and returns nothing. The attack and
 * pre-join events stop at the first listener that returns false, and they report true when all
 * listeners agree or none are registered.
 */
package com.gallenix.mod.jeanmod.event.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public final class CoolEntityEvents {
    public interface EntityHurtEvent {
        /**
         * 实体受伤事件。
         */
        Event<EntityHurtEvent> EVENT = EventFactory.createArrayBacked(EntityHurtEvent.class, (listeners) -> (entity, damageSource) -> {
            // Every listener is called; none can stop the others or change the outcome.
            for (EntityHurtEvent listener : listeners) {
                listener.hurt(entity, damageSource);
            }
        });

        void hurt(class_1309 livingEntity, class_1282 damageSource);


    }
    public interface EntityAttackEvent {
        /**
         * 实体攻击事件。
         *
         * @return true 继续, false 中断。
         */
        Event<EntityAttackEvent> EVENT = EventFactory.createArrayBacked(EntityAttackEvent.class, (listeners) -> (level, entity, damageSource, amount) -> {
            for (EntityAttackEvent listener : listeners) {
                boolean result = listener.attack(level, entity, damageSource, amount);

                // The first false ends the loop, so listeners registered later are not called for
                // that attack.
                if (!result) {
                    return false;
                }
            }

            // Also the result when no listener is registered, so the attack proceeds by default.
            return true;
        });

        boolean attack(class_1937 level, class_1309 entity, class_1282 damageSource, float amount);


    }

    @FunctionalInterface
    public interface Pre_Entity_Join_World {
        /**
         * @return true 继续, false 中断。
         */
        boolean onPreSpawn(class_1937 world, class_1297 entity);
    }
    /**
     * 实体加入世界前的事件
     */
    public static final Event<Pre_Entity_Join_World> PRE_ENTITY_JOIN_WORLD = EventFactory.createArrayBacked(Pre_Entity_Join_World.class,
            callbacks -> (world, entity) -> {
                for (Pre_Entity_Join_World callback : callbacks) {
                    // A single false vetoes the join and skips the remaining callbacks; with no
                    // callbacks registered, the join is allowed.
                    if (!callback.onPreSpawn(world, entity)) {
                        return false;
                    }
                }
                return true;
            });
}
