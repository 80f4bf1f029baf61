// Stand-in for Minecraft 1.21.1 net.minecraft.enchantment.Enchantments (intermediary class_1893).
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1893 {
	/**
	 * Minecraft builds enchantments from data; here each is fixed at class load.
	 */
	public static final Map<class_5321<class_1887>, class_1887> ALL = new LinkedHashMap<>();
	/**
	 * Fixed predicates stand in for Minecraft's item tags; NONE fits no item, where Minecraft
	 * accepts the matching items.
	 */
	private static final Predicate<class_1792> ARMOR = i -> i instanceof class_1738, HEAD = i -> i instanceof class_1738 a && a.type == 0,
		LEGS = i -> i instanceof class_1738 a && a.type == 2, FEET = i -> i instanceof class_1738 a && a.type == 3,
		SWORD = i -> i instanceof class_1829, WEAPON = i -> i instanceof class_1829 || i instanceof class_1743,
		MINING = i -> i instanceof class_1766, BOW = i -> i instanceof class_1753, DURABLE = i -> i.durable(), NONE = i -> false;
	public static final class_5321<class_1887> field_9111 = reg("protection", 4, ARMOR);
	static { reg("fire_protection", 4, ARMOR); }
	static { reg("feather_falling", 4, FEET); }
	static { reg("blast_protection", 4, ARMOR); }
	static { reg("projectile_protection", 4, ARMOR); }
	static { reg("respiration", 3, HEAD); }
	static { reg("aqua_affinity", 1, HEAD); }
	static { reg("thorns", 3, ARMOR); }
	static { reg("depth_strider", 3, FEET); }
	static { reg("frost_walker", 2, FEET); }
	static { reg("binding_curse", 1, ARMOR); }
	static { reg("soul_speed", 3, FEET); }
	static { reg("swift_sneak", 3, LEGS); }
	public static final class_5321<class_1887> field_9118 = reg("sharpness", 5, WEAPON);
	static { reg("smite", 5, WEAPON); }
	static { reg("bane_of_arthropods", 5, WEAPON); }
	static { reg("knockback", 2, SWORD); }
	public static final class_5321<class_1887> field_9124 = reg("fire_aspect", 2, SWORD);
	static { reg("looting", 3, SWORD); }
	public static final class_5321<class_1887> field_9115 = reg("sweeping_edge", 3, SWORD);
	public static final class_5321<class_1887> field_9131 = reg("efficiency", 5, MINING);
	static { reg("silk_touch", 1, MINING); }
	public static final class_5321<class_1887> field_9119 = reg("unbreaking", 3, DURABLE);
	public static final class_5321<class_1887> field_9130 = reg("fortune", 3, MINING);
	static { reg("power", 5, BOW); }
	static { reg("punch", 2, BOW); }
	static { reg("flame", 1, BOW); }
	public static final class_5321<class_1887> field_9125 = reg("infinity", 1, BOW);
	static { reg("luck_of_the_sea", 3, NONE); }
	static { reg("lure", 3, NONE); }
	public static final class_5321<class_1887> field_9120 = reg("loyalty", 3, NONE);
	static { reg("impaling", 5, NONE); }
	static { reg("riptide", 3, NONE); }
	static { reg("channeling", 1, NONE); }
	static { reg("multishot", 1, NONE); }
	static { reg("quick_charge", 3, NONE); }
	static { reg("piercing", 4, NONE); }
	static { reg("density", 5, NONE); }
	static { reg("breach", 4, NONE); }
	static { reg("wind_burst", 3, NONE); }
	public static final class_5321<class_1887> field_9101 = reg("mending", 1, DURABLE);
	static { reg("vanishing_curse", 1, DURABLE); }

	private static class_5321<class_1887> reg(String id, int max, Predicate<class_1792> supported) {
		class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(id));
		ALL.put(key, new class_1887(key, max, supported));
		return key;
	}
}
