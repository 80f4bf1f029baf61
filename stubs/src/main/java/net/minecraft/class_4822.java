// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.RangedApproachTask (intermediary class_4822).
package net.minecraft;

public class class_4822 {
	public static class_7893<class_1308> method_47094(float speed) {
		return class_7898.of((w, e, t) -> {
			class_4095<?> brain = e.method_18868();
			if (!brain.method_18896(class_4140.field_22355) || !brain.method_18876(class_4140.field_18446, class_4141.field_18458)) return false;
			class_1309 target = brain.method_18904(class_4140.field_22355).get();
			if (brain.method_18904(class_4140.field_18442).filter(v -> v.method_38972(target)).isPresent() && class_4215.method_25940(e, target, 1)) brain.method_18875(class_4140.field_18445);
			else brain.method_18878(class_4140.field_18445, new class_4142(new class_4102(target, false), speed, 0));
			brain.method_18878(class_4140.field_18446, new class_4102(target, true));
			return true;
		});
	}
}
