// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.MeleeAttackTask (intermediary class_4816).
package net.minecraft;

public class class_4816 {
	public static class_7894<class_1308> method_46987(int cooldown) {
		return class_7898.of((w, e, t) -> {
			class_4095<?> brain = e.method_18868();
			if (!brain.method_18876(class_4140.field_18446, class_4141.field_18458) || !brain.method_18896(class_4140.field_22355)
				|| !brain.method_18876(class_4140.field_22475, class_4141.field_18457) || !brain.method_18896(class_4140.field_18442)) return false;
			class_1309 target = brain.method_18904(class_4140.field_22355).get();
			// Omits Minecraft's check that the mob is not holding a usable ranged weapon.
			if (!e.method_42150(target) || !brain.method_18904(class_4140.field_18442).get().method_38972(target)) return false;
			brain.method_18878(class_4140.field_18446, new class_4102(target, true));
			e.method_6104(class_1268.field_5808);
			e.method_6121(target);
			brain.method_24525(class_4140.field_22475, true, cooldown);
			return true;
		});
	}
}
