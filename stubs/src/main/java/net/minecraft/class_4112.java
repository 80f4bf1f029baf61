// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.MoveToTargetTask (intermediary class_4112).
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.Optional;

public class class_4112 extends class_4097<class_1308> {
	private class_243 field_18370;

	public class_4112() {
		this(150, 250);
	}

	public class_4112(int minRunTime, int maxRunTime) {
		// Only the walk target and the cant-reach memory are required here. Minecraft's task also
		// needs the path memory to be empty and keeps its found path there. This stub never
		// touches the path memory and drives the navigation straight to the target's coordinates.
		super(ImmutableMap.of(class_4140.field_19293, class_4141.field_18458, class_4140.field_18445, class_4141.field_18456), minRunTime, maxRunTime);
	}

	private static boolean reached(class_1308 entity, class_4142 target) {
		double r = target.method_19096();
		return entity.method_5707(target.method_19094().method_18991()) <= Math.max(r * r, 0.5);
	}

	protected boolean method_18919(class_3218 world, class_1308 entity) {
		class_4095<?> brain = entity.method_18868();
		class_4142 target = brain.method_18904(class_4140.field_18445).get();
		if (reached(entity, target)) {
			brain.method_18875(class_4140.field_18445);
			return false;
		}
		if (entity.method_5942().reaches(target.method_19094().method_18991())) brain.method_18875(class_4140.field_19293);
		else if (!brain.method_18896(class_4140.field_19293)) brain.method_18878(class_4140.field_19293, world.method_8510());
		return true;
	}

	protected void method_18920(class_3218 world, class_1308 entity, long time) {
		class_4142 target = entity.method_18868().method_18904(class_4140.field_18445).get();
		field_18370 = target.method_19094().method_18991();
		entity.method_5942().method_6337(field_18370.field_1352, field_18370.field_1351, field_18370.field_1350, target.method_19095());
	}

	protected boolean method_18927(class_3218 world, class_1308 entity, long time) {
		Optional<class_4142> target = entity.method_18868().method_18904(class_4140.field_18445);
		return target.isPresent() && !reached(entity, target.get());
	}

	protected void method_18924(class_3218 world, class_1308 entity, long time) {
		class_4142 target = entity.method_18868().method_18904(class_4140.field_18445).get();
		class_243 pos = target.method_19094().method_18991();
		if (!pos.equals(field_18370) || entity.method_5942().method_6357()) method_18920(world, entity, time);
		else entity.method_5942().method_6344(target.method_19095());
		if (!entity.method_5942().reaches(pos) && !entity.method_18868().method_18896(class_4140.field_19293)) entity.method_18868().method_18878(class_4140.field_19293, time);
	}

	protected void method_18926(class_3218 world, class_1308 entity, long time) {
		entity.method_18868().method_18904(class_4140.field_18445).filter(t -> reached(entity, t)).ifPresent(t -> entity.method_18868().method_18875(class_4140.field_18445));
		entity.method_5942().method_6340();
		field_18370 = null;
	}
}
