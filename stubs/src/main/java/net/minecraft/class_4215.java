// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.LookTargetUtil (intermediary class_4215).
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

public class class_4215 {
	public static void method_19554(class_1309 entity, class_1309 target) {
		entity.method_18868().method_18878(class_4140.field_18446, new class_4102(target, true));
	}

	public static void method_24557(class_1309 entity, class_1297 target, float speed, int completionRange) {
		method_42647(entity, new class_4102(target, true), speed, completionRange);
	}

	public static void method_42647(class_1309 entity, class_4115 target, float speed, int completionRange) {
		entity.method_18868().method_18878(class_4140.field_18445, new class_4142(target, speed, completionRange));
		entity.method_18868().method_18878(class_4140.field_18446, target);
	}

	public static boolean method_24558(class_1309 source, class_1309 target, double extraDistance) {
		Optional<class_1309> current = source.method_18868().method_18904(class_4140.field_22355);
		if (current.isEmpty()) return false;
		return source.method_5707(target.method_19538()) > source.method_5707(current.get().method_19538()) + extraDistance * extraDistance;
	}

	public static Optional<class_1309> method_24560(class_1309 entity, class_4140<UUID> memory) {
		return entity.method_18868().method_18904(memory).map(id -> entity.method_37908() instanceof class_3218 w ? w.method_14190(id) : null)
			.filter(e -> e instanceof class_1309).map(e -> (class_1309) e);
	}

	/**
	 * This always uses the melee reach check and ignores rangedReduction. Minecraft uses the held
	 * ranged weapon's range minus rangedReduction when the mob can use that weapon.
	 */
	public static boolean method_25940(class_1308 mob, class_1309 target, int rangedReduction) {
		return mob.method_42150(target);
	}
}
