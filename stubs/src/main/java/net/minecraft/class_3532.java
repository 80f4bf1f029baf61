// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.MathHelper (intermediary class_3532).
package net.minecraft;

public class class_3532 {
	public static int method_15340(int v, int min, int max) {
		return Math.min(Math.max(v, min), max);
	}

	public static float method_15363(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static double method_15350(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float method_15355(float v) {
		return (float) Math.sqrt(v);
	}

	/**
	 * Uses exact Math.sin, unlike the real method's lookup table, so results differ slightly.
	 */
	public static float method_15374(float v) {
		return (float) Math.sin(v);
	}

	public static float method_15362(float v) {
		return (float) Math.cos(v);
	}

	public static int method_15357(double v) {
		return (int) Math.floor(v);
	}

	public static int method_15375(float v) {
		return (int) Math.floor(v);
	}
}
