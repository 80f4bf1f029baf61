// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtSizeTracker (intermediary class_2505).
package net.minecraft;

/**
 * Records nothing; Minecraft's tracker counts bytes and depth.
 */
public class class_2505 {
	public static class_2505 method_53898() {
		return new class_2505();
	}
}
