// Stand-in for Minecraft 1.21.1 net.minecraft.entity.SpawnLocationTypes (intermediary class_9169).
package net.minecraft;

public interface class_9169 {
	class_9168 field_48745 = (world, pos, type) -> true;
}
