// Stand-in for Minecraft 1.21.1 net.minecraft.entity.attribute.EntityAttribute (intermediary class_1320).
package net.minecraft;

public class class_1320 {
	private final String translationKey;
	private final double fallback, min, max;

	public class_1320(String translationKey, double fallback, double min, double max) {
		this.translationKey = translationKey;
		this.fallback = fallback;
		this.min = min;
		this.max = max;
	}

	public double method_6169() { return fallback; }
	/**
	 * Clamps as only the game's clamped subtype does.
	 */
	public double method_6165(double value) { return Double.isNaN(value) ? min : class_3532.method_15350(value, min, max); }
}
