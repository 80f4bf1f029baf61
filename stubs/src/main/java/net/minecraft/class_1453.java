// Stand-in for Minecraft 1.21.1 net.minecraft.entity.passive.ParrotEntity (intermediary class_1453).
package net.minecraft;

public class class_1453 extends class_1321 implements class_1432 {
	public class_1453(class_1299<? extends class_1453> type, class_1937 world) { super(type, world); }

	@Override
	public boolean method_6481(class_1799 stack) { return false; }
	@Override
	public class_1453 method_5613(class_3218 world, class_1296 entity) { return null; }
	public boolean method_6581() { return !method_24828(); }
}
