// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.LookAroundTask (intermediary class_4110).
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_4110 extends class_4097<class_1308> {
	public class_4110(int minRunTime, int maxRunTime) {
		super(ImmutableMap.of(class_4140.field_18446, class_4141.field_18456), minRunTime, maxRunTime);
	}

	protected boolean method_18927(class_3218 world, class_1308 entity, long time) {
		return entity.method_18868().method_18904(class_4140.field_18446).filter(t -> t.method_18990(entity)).isPresent();
	}

	protected void method_18926(class_3218 world, class_1308 entity, long time) {
		entity.method_18868().method_18875(class_4140.field_18446);
	}

	protected void method_18924(class_3218 world, class_1308 entity, long time) {
		entity.method_18868().method_18904(class_4140.field_18446).ifPresent(t -> entity.method_5988().method_19615(t.method_18991()));
	}
}
