// Stand-in for Minecraft 1.21.1 net.minecraft.server.world.ServerWorld (intermediary class_3218).
package net.minecraft;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
	private final MinecraftServer server;
	private final class_26 persistentStateManager;
	private final List<class_3449> structureStarts = new ArrayList<>();
	private final class_5138 structureAccessor = new class_5138(structureStarts);

	public class_3218(MinecraftServer server, class_5321<class_1937> registryKey, File dataDirectory) {
		super(registryKey, server.method_30611(), false, null);
		this.server = server;
		this.persistentStateManager = new class_26(dataDirectory, null);
	}

	@Override
	public MinecraftServer method_8503() {
		return server;
	}

	public class_26 method_17983() {
		return persistentStateManager;
	}

	@Override
	public boolean method_8649(class_1297 entity) {
		if (!super.method_8649(entity)) {
			return false;
		}
		ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
		return true;
	}

	public class_1297 method_14190(java.util.UUID uuid) {
		for (class_1297 entity : getEntities()) {
			if (entity.method_5667().equals(uuid)) {
				return entity;
			}
		}
		return null;
	}

	@Override
	public List<class_3222> method_18456() {
		List<class_3222> players = new ArrayList<>();
		for (class_1657 player : super.method_18456()) {
			if (player instanceof class_3222 serverPlayer) {
				players.add(serverPlayer);
			}
		}
		return players;
	}

	/**
	 * Durations are ignored and only the two flags change, unlike Minecraft, which also sets the
	 * weather timers.
	 */
	public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
		data.raining = raining;
		data.thundering = thundering;
	}

	public void method_29199(long timeOfDay) {
		data.timeOfDay = timeOfDay;
	}

	/**
	 * Returns count and records a line instead of sending packets; Minecraft returns how many
	 * players received them.
	 */
	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		data.events.add("particles " + count + " " + x + " " + y + " " + z);
		return count;
	}

	public void addStructureStart(class_3195 structure, class_2338 pos) {
		structureStarts.add(new class_3449(structure, pos.method_10062()));
	}

	public class_5138 method_27056() {
		return structureAccessor;
	}

	/**
	 * skipReferencedStructures is ignored here.
	 */
	public class_2338 method_8487(class_6862<class_3195> structures, class_2338 pos, int radius, boolean skipReferencedStructures) {
		class_2338 best = null;
		double bestDistance = Double.MAX_VALUE;
		for (class_3449 start : structureStarts) {
			class_2338 at = start.getPos();
			int chunkDistance = Math.max(Math.abs((at.method_10263() >> 4) - (pos.method_10263() >> 4)), Math.abs((at.method_10260() >> 4) - (pos.method_10260() >> 4)));
			double dx = at.method_10263() - pos.method_10263(), dz = at.method_10260() - pos.method_10260();
			if (start.method_16656().isIn(structures) && chunkDistance <= radius && dx * dx + dz * dz < bestDistance) {
				best = at;
				bestDistance = dx * dx + dz * dz;
			}
		}
		return best;
	}
}
