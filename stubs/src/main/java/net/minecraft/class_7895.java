// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.LookAtMobWithIntervalTask (intermediary class_7895).
package net.minecraft;

import java.util.function.Predicate;

public class class_7895 {
	public static class_7893<class_1309> method_47067(float maxDistance, class_6019 interval) {
		return follow(e -> true, maxDistance, interval);
	}

	public static class_7893<class_1309> method_47069(class_1299<?> type, float maxDistance, class_6019 interval) {
		return follow(e -> type.equals(e.method_5864()), maxDistance, interval);
	}

	private static class_7893<class_1309> follow(Predicate<class_1309> predicate, float maxDistance, class_6019 interval) {
		int[] remaining = {0};
		class_7894<class_1309> look = class_4119.method_47055(predicate, maxDistance);
		return class_7898.of((w, e, t) -> {
			if (!e.method_18868().method_18876(class_4140.field_18446, class_4141.field_18457) || !e.method_18868().method_18896(class_4140.field_18442)) return false;
			if (--remaining[0] > 0) return false;
			remaining[0] = interval.method_35008(w.method_8409());
			return look.trigger(w, e, t);
		});
	}
}
