// Stand-in for Minecraft 1.21.1 net.minecraft.world.tick.TickManager (intermediary class_8921).
package net.minecraft;

public class class_8921 {
	/**
	 * Fixed at 20 here; Minecraft's tick rate can be changed at runtime.
	 */
	private float tickRate = 20.0F;

	public float method_54748() {
		return tickRate;
	}
}
