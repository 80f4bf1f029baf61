// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.TemptationCooldownTask (intermediary class_5753).
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_5753 extends class_4097<class_1309> {
	private final class_4140<Integer> field_28328;

	public class_5753(class_4140<Integer> moduleType) {
		super(ImmutableMap.of(moduleType, class_4141.field_18456));
		this.field_28328 = moduleType;
	}

	protected boolean method_18915(long time) {
		return false;
	}

	protected boolean method_18927(class_3218 world, class_1309 entity, long time) {
		return entity.method_18868().method_18904(field_28328).filter(i -> i > 0).isPresent();
	}

	protected void method_18924(class_3218 world, class_1309 entity, long time) {
		entity.method_18868().method_18878(field_28328, entity.method_18868().method_18904(field_28328).get() - 1);
	}

	protected void method_18926(class_3218 world, class_1309 entity, long time) {
		entity.method_18868().method_18875(field_28328);
	}
}
