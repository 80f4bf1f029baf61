// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.RandomTask (intermediary class_4118).
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class class_4118<E extends class_1309> extends class_4097<E> {
	private final List<Pair<? extends class_7893<? super E>, Integer>> tasks;

	public class_4118(List<Pair<? extends class_7893<? super E>, Integer>> tasks) {
		this(ImmutableMap.of(), tasks);
	}

	public class_4118(Map<class_4140<?>, class_4141> required, List<Pair<? extends class_7893<? super E>, Integer>> tasks) {
		super(required);
		this.tasks = tasks;
	}

	protected boolean method_18915(long time) {
		return false;
	}

	protected void method_18920(class_3218 world, E entity, long time) {
		List<Pair<Double, class_7893<? super E>>> order = new ArrayList<>();
		for (Pair<? extends class_7893<? super E>, Integer> p : tasks) order.add(Pair.of(-Math.pow(world.method_8409().method_43057(), 1.0 / p.getSecond()), p.getFirst()));
		order.sort(Comparator.comparingDouble(Pair::getFirst));
		for (Pair<Double, class_7893<? super E>> p : order) if (p.getSecond().method_18921() == class_4098.field_18337 && p.getSecond().method_18922(world, entity, time)) break;
	}

	protected boolean method_18927(class_3218 world, E entity, long time) {
		return tasks.stream().anyMatch(p -> p.getFirst().method_18921() == class_4098.field_18338);
	}

	protected void method_18924(class_3218 world, E entity, long time) {
		for (Pair<? extends class_7893<? super E>, Integer> p : tasks) if (p.getFirst().method_18921() == class_4098.field_18338) p.getFirst().method_18923(world, entity, time);
	}

	protected void method_18926(class_3218 world, E entity, long time) {
		for (Pair<? extends class_7893<? super E>, Integer> p : tasks) if (p.getFirst().method_18921() == class_4098.field_18338) p.getFirst().method_18925(world, entity, time);
	}
}
