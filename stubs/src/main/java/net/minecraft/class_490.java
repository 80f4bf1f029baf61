// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screen.ingame.InventoryScreen (intermediary class_490).
package net.minecraft;

public class class_490 {
	/**
	 * Empty here; Minecraft renders the entity.
	 */
	public static void method_2486(class_332 context, int x1, int y1, int x2, int y2, int size, float f, float mouseX, float mouseY, class_1309 entity) {}
}
