// Stand-in for Minecraft 1.21.1 net.minecraft.entity.passive.CowEntity (intermediary class_1430).
package net.minecraft;

/**
 * No bucket milking here, unlike Minecraft's cow.
 */
public class class_1430 extends class_1429 {
	public class_1430(class_1299<? extends class_1430> type, class_1937 world) { super(type, world); }

	public static class_5132.class_5133 method_26883() { return class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.2); }
	@Override
	public boolean method_6481(class_1799 stack) { return stack.method_7909() == class_1802.field_8861; }
	@Override
	public class_1430 method_5613(class_3218 world, class_1296 entity) { return class_1299.field_6085.method_5883(world); }
}
