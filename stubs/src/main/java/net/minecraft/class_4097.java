// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.MultiTickTask (intermediary class_4097).
package net.minecraft;

import java.util.Map;

public abstract class class_4097<E extends class_1309> implements class_7893<E> {
	private final Map<class_4140<?>, class_4141> field_19291;
	private class_4098 field_18333 = class_4098.field_18337;
	private long field_18334;
	private final int field_18335, field_18336;

	public class_4097(Map<class_4140<?>, class_4141> required) {
		this(required, 60);
	}

	public class_4097(Map<class_4140<?>, class_4141> required, int runTime) {
		this(required, runTime, runTime);
	}

	public class_4097(Map<class_4140<?>, class_4141> required, int minRunTime, int maxRunTime) {
		this.field_19291 = required;
		this.field_18335 = minRunTime;
		this.field_18336 = maxRunTime;
	}

	public class_4098 method_18921() {
		return field_18333;
	}

	public final boolean method_18922(class_3218 world, E entity, long time) {
		if (!method_19546(entity) || !method_18919(world, entity)) return false;
		field_18333 = class_4098.field_18338;
		field_18334 = time + field_18335 + world.method_8409().method_43048(field_18336 + 1 - field_18335);
		method_18920(world, entity, time);
		return true;
	}

	public final void method_18923(class_3218 world, E entity, long time) {
		if (!method_18915(time) && method_18927(world, entity, time)) method_18924(world, entity, time);
		else method_18925(world, entity, time);
	}

	public final void method_18925(class_3218 world, E entity, long time) {
		field_18333 = class_4098.field_18337;
		method_18926(world, entity, time);
	}

	protected void method_18920(class_3218 world, E entity, long time) {
	}

	protected void method_18924(class_3218 world, E entity, long time) {
	}

	protected void method_18926(class_3218 world, E entity, long time) {
	}

	protected boolean method_18927(class_3218 world, E entity, long time) {
		return false;
	}

	protected boolean method_18915(long time) {
		return time > field_18334;
	}

	protected boolean method_18919(class_3218 world, E entity) {
		return true;
	}

	public boolean method_19546(E entity) {
		for (Map.Entry<class_4140<?>, class_4141> e : field_19291.entrySet()) if (!entity.method_18868().method_18876(e.getKey(), e.getValue())) return false;
		return true;
	}

	public enum class_4098 {
		field_18337, field_18338
	}
}
