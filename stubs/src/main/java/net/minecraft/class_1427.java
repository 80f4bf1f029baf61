// Stand-in for Minecraft 1.21.1 net.minecraft.entity.passive.GolemEntity (intermediary class_1427).
package net.minecraft;

public abstract class class_1427 extends class_1314 {
	protected class_1427(class_1299<? extends class_1427> type, class_1937 world) { super(type, world); }
}
