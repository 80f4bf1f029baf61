// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.WaitTask (intermediary class_4101).
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_4101 extends class_4097<class_1309> {
	public class_4101(int minRunTime, int maxRunTime) {
		super(ImmutableMap.of(), minRunTime, maxRunTime);
	}

	protected boolean method_18927(class_3218 world, class_1309 entity, long time) {
		return true;
	}
}
