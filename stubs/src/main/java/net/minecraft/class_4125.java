// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.StayAboveWaterTask (intermediary class_4125).
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_4125 extends class_4097<class_1308> {
	private final float field_18380;

	public class_4125(float chance) {
		super(ImmutableMap.of());
		this.field_18380 = chance;
	}

	/**
	 * This stub runs whenever the entity touches water. Minecraft's task also needs the water
	 * above the entity's swim height, or the entity to be in lava.
	 */
	protected boolean method_18919(class_3218 world, class_1308 entity) {
		return entity.method_5799();
	}

	protected boolean method_18927(class_3218 world, class_1308 entity, long time) {
		return entity.method_5799();
	}

	protected void method_18924(class_3218 world, class_1308 entity, long time) {
		if (entity.method_59922().method_43057() < field_18380) entity.method_5993().method_6233();
	}
}
