// Stand-in for Fabric API net.fabricmc.fabric.api.networking.v1.PlayerLookup.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class PlayerLookup {
	private PlayerLookup() {
	}

	public static Collection<class_3222> all(MinecraftServer server) {
		return List.copyOf(server.method_3760().method_14571());
	}

	public static Collection<class_3222> world(class_3218 world) {
		return List.copyOf(world.method_18456());
	}

	public static Collection<class_3222> tracking(class_1297 entity) {
		return entity.method_37908() instanceof class_3218 world ? world(world).stream().filter(p -> p != entity).toList() : List.of();
	}

	public static Collection<class_3222> tracking(class_3218 world, class_2338 pos) {
		return world(world);
	}

	public static Collection<class_3222> around(class_3218 world, class_243 pos, double radius) {
		return world(world).stream().filter(p -> p.method_19538().method_1025(pos) <= radius * radius).toList();
	}
}
