// Stand-in for Minecraft 1.21.1 net.minecraft.component.type.FoodComponent (intermediary class_4174).
package net.minecraft;

import java.util.*;

public record class_4174(int comp_2491, float comp_2492, boolean comp_2493, float comp_2494, Optional<class_1799> comp_3085, List<class_9423> comp_2495) {
	public int method_58399() { return (int) (comp_2494 * 20.0F); }

	public record class_9423(class_1293 comp_2496, float comp_2497) {
		public class_1293 comp_2496() { return new class_1293(comp_2496); }
	}

	public static class class_4175 {
		private int nutrition;
		private float saturationModifier;
		private boolean canAlwaysEat;
		private float eatSeconds = 1.6F;
		private Optional<class_1799> usingConvertsTo = Optional.empty();
		private final List<class_9423> effects = new ArrayList<>();
		public class_4175 method_19238(int n) { nutrition = n; return this; }
		public class_4175 method_19237(float s) { saturationModifier = s; return this; }
		public class_4175 method_19240() { canAlwaysEat = true; return this; }
		public class_4175 method_19239(class_1293 effect, float chance) { effects.add(new class_9423(effect, chance)); return this; }
		public class_4174 method_19242() { return new class_4174(nutrition, nutrition * saturationModifier * 2.0F, canAlwaysEat, eatSeconds, usingConvertsTo, List.copyOf(effects)); }
	}
}
