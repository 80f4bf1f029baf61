// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.TaskTriggerer (intermediary class_7898).
package net.minecraft;

import java.util.function.Predicate;

public final class class_7898 {
	public static <E extends class_1309> class_7894<E> of(class_7911<E> runnable) {
		return new class_7894<>() {
			public boolean trigger(class_3218 world, E entity, long time) {
				return runnable.trigger(world, entity, time);
			}
		};
	}

	public static <E extends class_1309> class_7894<E> method_47227(Predicate<E> predicate, class_7894<? super E> task) {
		return of((w, e, t) -> predicate.test(e) && task.trigger(w, e, t));
	}
}
