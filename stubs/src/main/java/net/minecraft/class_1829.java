// Stand-in for Minecraft 1.21.1 net.minecraft.item.SwordItem (intermediary class_1829).
package net.minecraft;

public class class_1829 extends class_1831 {
	public class_1829(int durability, class_1792.class_1793 settings) { super(durability, settings); }
}
