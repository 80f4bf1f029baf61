// Stand-in for Minecraft 1.21.1 net.minecraft.item.HoeItem (intermediary class_1794).
package net.minecraft;

public class class_1794 extends class_1766 {
	public class_1794(int durability, class_1792.class_1793 settings) { super(durability, settings); }
}
