// Stand-in for Minecraft 1.21.1 net.minecraft.item.ToolItem (intermediary class_1831).
package net.minecraft;

public class class_1831 extends class_1792 {
	public class_1831(int durability, class_1792.class_1793 settings) { super(settings.method_7895(durability)); }
}
