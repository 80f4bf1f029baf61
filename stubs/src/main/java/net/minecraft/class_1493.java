// Stand-in for Minecraft 1.21.1 net.minecraft.entity.passive.WolfEntity (intermediary class_1493).
package net.minecraft;

public class class_1493 extends class_1321 {
	public class_1493(class_1299<? extends class_1493> type, class_1937 world) { super(type, world); }

	@Override
	public boolean method_6481(class_1799 stack) { return false; }
	@Override
	public class_1493 method_5613(class_3218 world, class_1296 entity) { return class_1299.field_6055.method_5883(world); }
}
