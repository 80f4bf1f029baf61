// Stand-in for Minecraft 1.21.1 net.minecraft.client.util.Window (intermediary class_1041).
package net.minecraft;

public class class_1041 {
	public int scaledWidth = 427;
	public int scaledHeight = 240;

	public int method_4486() { return scaledWidth; }
	public int method_4502() { return scaledHeight; }
	/**
	 * Fixed at 1; Minecraft returns the GLFW window handle.
	 */
	public long method_4490() { return 1L; }
}
