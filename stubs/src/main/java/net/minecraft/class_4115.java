// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.LookTarget (intermediary class_4115).
package net.minecraft;

public interface class_4115 {
	class_243 method_18991();

	boolean method_18990(class_1309 entity);
}
