// Stand-in for Minecraft 1.21.1 net.minecraft.enchantment.Enchantment (intermediary class_1887).
package net.minecraft;

import java.util.function.Predicate;

public final class class_1887 {
	final class_5321<class_1887> key;
	private final int maxLevel;
	private final Predicate<class_1792> supported;
	class_1887(class_5321<class_1887> key, int maxLevel, Predicate<class_1792> supported) { this.key = key; this.maxLevel = maxLevel; this.supported = supported; }
	public int method_8183() { return maxLevel; }
	public boolean method_8192(class_1799 stack) { return supported.test(stack.method_7909()); }
	public static class_2561 method_8179(class_6880<class_1887> entry, int level) {
		class_5250 t = class_2561.method_43471("enchantment." + entry.comp_349().key.method_29177().method_42094());
		// Max level 1 hides any level; Minecraft still shows levels above 1.
		return entry.comp_349().maxLevel == 1 ? t : t.method_27693(" ").method_10852(class_2561.method_43471("enchantment.level." + level));
	}
	public String toString() { return "Enchantment " + key.method_29177(); }
}
