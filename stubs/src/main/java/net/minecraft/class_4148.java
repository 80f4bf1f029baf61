// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.sensor.Sensor (intermediary class_4148).
package net.minecraft;

import java.util.Set;

public abstract class class_4148<E extends class_1309> {
	private final int field_18464;
	/**
	 * This starts at zero, so the first tick senses at once. Minecraft starts each sensor's
	 * countdown at a random value below its interval.
	 */
	private long field_18463;

	public class_4148(int senseInterval) {
		this.field_18464 = senseInterval;
	}

	public class_4148() {
		this(20);
	}

	public final void method_19100(class_3218 world, E entity) {
		if (--field_18463 <= 0L) {
			field_18463 = field_18464;
			method_19101(world, entity);
		}
	}

	protected abstract void method_19101(class_3218 world, E entity);

	public abstract Set<class_4140<?>> method_19099();

	private static boolean test(class_1309 entity, class_1309 target, boolean attackable, boolean visibility) {
		return target != entity && target.method_5805() && !target.method_7325() && (!attackable || entity.method_18395(target))
			&& (entity.method_18868().method_29519(class_4140.field_22355, target) || entity.method_5858(target) <= 256.0)
			&& (!visibility || entity.method_6057(target));
	}

	public static boolean method_30954(class_1309 entity, class_1309 target) {
		return test(entity, target, false, true);
	}

	public static boolean method_36982(class_1309 entity, class_1309 target) {
		return test(entity, target, true, true);
	}

	public static boolean method_37456(class_1309 entity, class_1309 target) {
		return test(entity, target, true, false);
	}
}
