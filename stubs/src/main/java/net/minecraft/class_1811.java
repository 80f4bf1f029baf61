// Stand-in for Minecraft 1.21.1 net.minecraft.item.RangedWeaponItem (intermediary class_1811).
package net.minecraft;

import java.util.function.Predicate;

public abstract class class_1811 extends class_1792 {
	/**
	 * Matches only plain arrows; Minecraft uses the arrows item tag.
	 */
	public static final Predicate<class_1799> field_18281 = s -> s.method_31574(class_1802.field_8107);
	public class_1811(class_1792.class_1793 settings) { super(settings); }
	public Predicate<class_1799> method_19268() { return field_18281; }
	public Predicate<class_1799> method_20310() { return method_19268(); }
}
