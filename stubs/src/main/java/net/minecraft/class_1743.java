// Stand-in for Minecraft 1.21.1 net.minecraft.item.AxeItem (intermediary class_1743).
package net.minecraft;

public class class_1743 extends class_1766 {
	public class_1743(int durability, class_1792.class_1793 settings) { super(durability, settings); }
}
