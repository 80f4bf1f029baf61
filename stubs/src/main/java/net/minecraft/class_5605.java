// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.Dilation (intermediary class_5605).
package net.minecraft;

public class class_5605 {
	/**
	 * The radius is ignored here; Minecraft's Dilation keeps it as the growth on each axis.
	 */
	public class_5605(float radius) {}
}
