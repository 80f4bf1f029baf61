// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.GoTowardsLookTargetTask (intermediary class_4120).
package net.minecraft;

public class class_4120 {
	public static class_7894<class_1309> method_47104(float speed, int completionRange) {
		return class_7898.of((w, e, t) -> {
			class_4095<?> brain = e.method_18868();
			if (!brain.method_18876(class_4140.field_18445, class_4141.field_18457) || !brain.method_18896(class_4140.field_18446)) return false;
			brain.method_18878(class_4140.field_18445, new class_4142(brain.method_18904(class_4140.field_18446).get(), speed, completionRange));
			return true;
		});
	}
}
