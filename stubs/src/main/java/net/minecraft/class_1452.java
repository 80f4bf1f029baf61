// Stand-in for Minecraft 1.21.1 net.minecraft.entity.passive.PigEntity (intermediary class_1452).
package net.minecraft;

public class class_1452 extends class_1429 {
	public class_1452(class_1299<? extends class_1452> type, class_1937 world) { super(type, world); }

	public static class_5132.class_5133 method_26890() { return class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.25); }
	@Override
	protected void method_5959() { field_6201.method_6277(3, new class_1341(this, 1.0)); }
	@Override
	public boolean method_6481(class_1799 stack) { return stack.method_7909() == class_1802.field_8179 || stack.method_7909() == class_1802.field_8567 || stack.method_7909() == class_1802.field_8186; }
	@Override
	public class_1452 method_5613(class_3218 world, class_1296 entity) { return class_1299.field_6093.method_5883(world); }
}
