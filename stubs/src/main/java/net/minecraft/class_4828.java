// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.ForgetAttackTargetTask (intermediary class_4828).
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

public class class_4828 {
	public static <E extends class_1308> class_7893<E> method_47139(Predicate<class_1309> alternativeCondition, BiConsumer<E, class_1309> forgetCallback, boolean shouldForgetIfTargetUnreachable) {
		return class_7898.of((w, e, t) -> {
			class_4095<?> brain = e.method_18868();
			if (!brain.method_18896(class_4140.field_22355)) return false;
			class_1309 target = brain.method_18904(class_4140.field_22355).get();
			boolean unreachable = shouldForgetIfTargetUnreachable && brain.method_46873(class_4140.field_19293) != null
				&& brain.method_18904(class_4140.field_19293).filter(since -> w.method_8510() - since > 200L).isPresent();
			if (e.method_18395(target) && !unreachable && target.method_5805() && target.method_37908() == e.method_37908() && !alternativeCondition.test(target)) return true;
			forgetCallback.accept(e, target);
			brain.method_18875(class_4140.field_22355);
			return true;
		});
	}
}
