/*
 * Defines a maid sound event whose invoker passes the maid to the first registered listener only.
 * It ignores that listener's return value and reports whether any listener exists.
 */
package com.gallenix.mod.jeanmod.event.callbacks;

import com.gallenix.mod.jeanmod.entity.maid.Maid;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

public class CoolMaidEvent {
    /**
     * 女仆播放声音事件，只调用第一个监听器。
     */
    public interface PlayMaidSoundEvent {
        boolean play(Maid entity);

        Event<PlayMaidSoundEvent> EVENT = EventFactory.createArrayBacked(PlayMaidSoundEvent.class, (listeners) -> (entity) -> {
            for (PlayMaidSoundEvent event : listeners) {
                event.play(entity);
                // Returning inside the loop body stops after the first listener, so the result is
                // true whenever at least one is registered, whatever play returned, and false only
                // with none.
                return true;
            }

            return false;
        });
    }
}
