// Stand-in for Minecraft 1.21.1 net.minecraft.block.BeehiveBlock (intermediary class_4481).
package net.minecraft;

public class class_4481 extends class_2237 {
	public static final class_2753 field_20419 = class_2753.method_11845("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
	public static final class_2758 field_20420 = class_2758.method_11867("honey_level", 0, 5);
	/**
	 * No default state is set, unlike Minecraft, which sets honey level 0 facing north.
	 */
	public class_4481(class_4970.class_2251 settings) { super(settings); }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_20420, field_20419); }
	public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_4482(pos, state); }
}
