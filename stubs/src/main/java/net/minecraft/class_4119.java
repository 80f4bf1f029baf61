// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.LookAtMobTask (intermediary class_4119).
package net.minecraft;

import java.util.function.Predicate;

public class class_4119 {
	public static class_7894<class_1309> method_47057(class_1299<?> type, float maxDistance) {
		return method_47055(e -> type.equals(e.method_5864()), maxDistance);
	}

	public static class_7894<class_1309> method_47055(Predicate<class_1309> predicate, float maxDistance) {
		return class_7898.of((w, e, t) -> {
			class_4095<?> brain = e.method_18868();
			if (!brain.method_18876(class_4140.field_18446, class_4141.field_18457) || !brain.method_18896(class_4140.field_18442)) return false;
			return brain.method_18904(class_4140.field_18442).get().method_38975(o -> predicate.test(o) && o.method_5858(e) <= maxDistance * maxDistance)
				.map(o -> {
					brain.method_18878(class_4140.field_18446, new class_4102(o, true));
					return true;
				}).orElse(false);
		});
	}
}
