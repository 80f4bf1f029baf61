// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.VillagerTaskListProvider (intermediary class_4129).
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

public class class_4129 {
	/**
	 * Both arguments are ignored here; Minecraft's core list uses them.
	 */
	public static ImmutableList<Pair<Integer, ? extends class_7893<? super class_1646>>> method_19020(class_3852 profession, float speed) {
		return ImmutableList.of(Pair.of(0, new class_4125(0.8F)), Pair.of(0, new class_4110(45, 90)), Pair.of(1, new class_4112()));
	}
}
