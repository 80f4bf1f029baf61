// Stand-in for Fabric API net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_3218;

/**
 * Fabric API also has ENTITY_UNLOAD, which is absent here.
 */
public final class ServerEntityEvents {
	public static final Event<Load> ENTITY_LOAD = EventFactory.createArrayBacked(Load.class, l -> (e, w) -> {
		for (Load c : l) {
			c.onLoad(e, w);
		}
	});

	@FunctionalInterface
	public interface Load {
		void onLoad(class_1297 entity, class_3218 world);
	}
}
