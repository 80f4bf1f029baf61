// Stand-in for Minecraft 1.21.1 net.minecraft.item.MiningToolItem (intermediary class_1766).
package net.minecraft;

public class class_1766 extends class_1831 {
	public class_1766(int durability, class_1792.class_1793 settings) { super(durability, settings); }
}
