// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.PacifyTask (intermediary class_4808).
package net.minecraft;

public class class_4808 {
	public static class_7893<class_1309> method_46908(class_4140<?> requiredMemory, int duration) {
		return class_7898.of((w, e, t) -> {
			class_4095<?> brain = e.method_18868();
			if (!brain.method_18896(class_4140.field_22355) || !brain.method_18876(class_4140.field_22353, class_4141.field_18457) || !brain.method_18896(requiredMemory)) return false;
			brain.method_24525(class_4140.field_22353, true, duration);
			brain.method_18875(class_4140.field_22355);
			return true;
		});
	}
}
