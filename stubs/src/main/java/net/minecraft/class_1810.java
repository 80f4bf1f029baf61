// Stand-in for Minecraft 1.21.1 net.minecraft.item.PickaxeItem (intermediary class_1810).
package net.minecraft;

public class class_1810 extends class_1766 {
	public class_1810(int durability, class_1792.class_1793 settings) { super(durability, settings); }
}
