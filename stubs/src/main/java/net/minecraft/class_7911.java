// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.TaskRunnable (intermediary class_7911).
package net.minecraft;

public interface class_7911<E extends class_1309> {
	boolean trigger(class_3218 world, E entity, long time);
}
