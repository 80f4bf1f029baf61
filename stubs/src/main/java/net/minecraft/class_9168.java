// Stand-in for Minecraft 1.21.1 net.minecraft.entity.SpawnLocation (intermediary class_9168).
package net.minecraft;

public interface class_9168 {
	boolean isSpawnPositionOk(class_4538 world, class_2338 pos, class_1299<?> entityType);
}
