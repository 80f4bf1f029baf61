// Stand-in for Minecraft 1.21.1 net.minecraft.entity.effect.StatusEffects (intermediary class_1294).
package net.minecraft;

public class class_1294 {
	public static final class_6880<class_1291> field_5904 = register("speed", class_4081.field_18271, 3402751, 0);
	public static final class_6880<class_1291> field_5909 = register("slowness", class_4081.field_18272, 9154528, 0);
	public static final class_6880<class_1291> field_5917 = register("haste", class_4081.field_18271, 14270531, 0);
	public static final class_6880<class_1291> field_5910 = register("strength", class_4081.field_18271, 16762624, 0);
	public static final class_6880<class_1291> field_5913 = register("jump_boost", class_4081.field_18271, 16646020, 0);
	public static final class_6880<class_1291> field_5924 = register("regeneration", class_4081.field_18271, 13458603, 1);
	public static final class_6880<class_1291> field_5907 = register("resistance", class_4081.field_18271, 9520880, 0);
	public static final class_6880<class_1291> field_5918 = register("fire_resistance", class_4081.field_18271, 16750848, 0);
	public static final class_6880<class_1291> field_5905 = register("invisibility", class_4081.field_18271, 16185078, 0);
	public static final class_6880<class_1291> field_5925 = register("night_vision", class_4081.field_18271, 12779366, 0);
	public static final class_6880<class_1291> field_5911 = register("weakness", class_4081.field_18272, 4738376, 0);
	public static final class_6880<class_1291> field_5899 = register("poison", class_4081.field_18272, 8889187, 2);
	public static final class_6880<class_1291> field_5920 = register("wither", class_4081.field_18272, 7561558, 3);
	public static final class_6880<class_1291> field_5914 = register("health_boost", class_4081.field_18271, 16284963, 0);
	public static final class_6880<class_1291> field_5898 = register("absorption", class_4081.field_18271, 2445989, 0);
	public static final class_6880<class_1291> field_5922 = register("saturation", class_4081.field_18271, 16262179, 0);
	public static final class_6880<class_1291> field_5912 = register("glowing", class_4081.field_18273, 9740385, 0);
	public static final class_6880<class_1291> field_5902 = register("levitation", class_4081.field_18272, 13565951, 0);
	public static final class_6880<class_1291> field_5906 = register("slow_falling", class_4081.field_18271, 15978425, 0);

	/**
	 * Registers effects without attribute modifiers; in Minecraft, speed, slowness, haste,
	 * strength and others also change entity attributes.
	 */
	private static class_6880<class_1291> register(String id, class_4081 category, int color, int kind) {
		return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), new class_1291(category, color, kind));
	}
}
