// Stand-in for Minecraft 1.21.1 net.minecraft.world.Heightmap (intermediary class_2902).
package net.minecraft;

import java.util.function.Predicate;

public class class_2902 {
	public enum class_2903 {
		/**
		 * Predicates here test only air and fluid, unlike Minecraft's movement-blocking checks.
		 */
		field_13194(s -> !s.method_26215()), field_13202(s -> !s.method_26215()), field_13195(s -> !s.method_26215() && s.method_26227().method_15769()),
		field_13200(s -> !s.method_26215() && s.method_26227().method_15769()), field_13197(s -> !s.method_26215()), field_13203(s -> !s.method_26215());

		private final Predicate<class_2680> field_16568;

		class_2903(Predicate<class_2680> blockPredicate) {
			this.field_16568 = blockPredicate;
		}
	}
}
