// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.UpdateAttackTargetTask (intermediary class_4824).
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

public class class_4824 {
	public static <E extends class_1308> class_7893<E> method_47119(Function<E, Optional<? extends class_1309>> targetGetter) {
		return method_47120(e -> true, targetGetter);
	}

	public static <E extends class_1308> class_7893<E> method_47120(Predicate<E> startCondition, Function<E, Optional<? extends class_1309>> targetGetter) {
		return class_7898.of((w, e, t) -> {
			class_4095<?> brain = e.method_18868();
			if (!brain.method_18876(class_4140.field_22355, class_4141.field_18457) || !brain.method_18876(class_4140.field_19293, class_4141.field_18458) || !startCondition.test(e)) return false;
			Optional<? extends class_1309> target = targetGetter.apply(e);
			if (target.isEmpty() || !e.method_18395(target.get())) return false;
			brain.method_18878(class_4140.field_22355, target.get());
			brain.method_18875(class_4140.field_19293);
			return true;
		});
	}
}
