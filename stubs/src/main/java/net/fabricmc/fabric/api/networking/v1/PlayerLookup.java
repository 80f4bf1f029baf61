// Stand-in for Fabric API net.fabricmc.fabric.api.networking.v1.PlayerLookup.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
	public static Collection<class_3222> world(class_3218 world) {
		return List.copyOf(world.method_18456());
	}

	public static Collection<class_3222> tracking(class_1297 entity) {
		// Gives every other player in the entity's world, unlike Fabric, which gives only the
		// players tracking the entity.
		return entity.method_37908() instanceof class_3218 world ? world(world).stream().filter(p -> p != entity).toList() : List.of();
	}
}
