// Stand-in for Minecraft 1.21.1 net.minecraft.entity.mob.HostileEntity (intermediary class_1588).
package net.minecraft;

public abstract class class_1588 extends class_1314 implements class_1569 {
	protected class_1588(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }

	public static class_5132.class_5133 method_26918() { return class_1308.method_26828().method_26867(class_5134.field_23721); }
	public boolean method_7076(class_1657 player) { return true; }
	@Override
	public class_3419 method_5634() { return class_3419.field_15251; }
}
