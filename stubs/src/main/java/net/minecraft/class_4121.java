// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.GoToRememberedPositionTask (intermediary class_4121).
package net.minecraft;

public class class_4121 {
	public static class_7893<class_1314> method_47091(class_4140<class_2338> memory, float speed, int range, boolean requiresWalkTarget) {
		return class_7898.of((w, e, t) -> {
			class_4095<?> brain = e.method_18868();
			if (!brain.method_18896(memory) || requiresWalkTarget && !brain.method_18876(class_4140.field_18445, class_4141.field_18457)) return false;
			class_243 from = class_243.method_24953(brain.method_18904(memory).get());
			if (!e.method_19538().method_24802(from, range)) return false;
			class_243 away = e.method_19538().method_1020(from).method_18805(1, 0, 1);
			if (away.method_1027() < 1.0E-6) away = new class_243(1, 0, 0);
			// The destination is always the single point `range` blocks straight away on the
			// horizontal. Minecraft instead picks a random nearby spot away from the remembered
			// position.
			brain.method_18878(class_4140.field_18445, new class_4142(e.method_19538().method_1019(away.method_1029().method_1021(range)), speed, 0));
			return true;
		});
	}
}
