// Stand-in for Minecraft 1.21.1 net.minecraft.item.CrossbowItem (intermediary class_1764).
package net.minecraft;

/**
 * Held projectiles stay arrows only here; real crossbows also accept firework rockets.
 */
public class class_1764 extends class_1811 {
	public class_1764(class_1792.class_1793 settings) { super(settings); }
}
