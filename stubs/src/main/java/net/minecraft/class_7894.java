// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.SingleTickTask (intermediary class_7894).
package net.minecraft;

public abstract class class_7894<E extends class_1309> implements class_7893<E>, class_7911<E> {
	private class_4097.class_4098 field_40994 = class_4097.class_4098.field_18337;

	public final class_4097.class_4098 method_18921() {
		return field_40994;
	}

	public final boolean method_18922(class_3218 world, E entity, long time) {
		if (!trigger(world, entity, time)) return false;
		field_40994 = class_4097.class_4098.field_18338;
		return true;
	}

	public final void method_18923(class_3218 world, E entity, long time) {
		method_18925(world, entity, time);
	}

	public final void method_18925(class_3218 world, E entity, long time) {
		field_40994 = class_4097.class_4098.field_18337;
	}
}
