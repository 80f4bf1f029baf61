// Stand-in for Minecraft 1.21.1 net.minecraft.client.sound.PositionedSoundInstance (intermediary class_1109).
package net.minecraft;

public class class_1109 implements class_1113 {
	protected final class_2960 field_5448;
	protected float field_5442;
	protected double field_5439;
	protected double field_5450;
	protected double field_5449;

	public class_1109(class_3414 sound, class_3419 category, float volume, float pitch, class_5819 random, double x, double y, double z) {
		this(sound.method_14833(), category, volume, pitch, random, false, 0, class_1113.class_1114.field_5476, x, y, z, false);
	}

	/**
	 * Keeps only the id, volume and position; Minecraft also stores the category, pitch, repeat,
	 * attenuation and relative flag.
	 */
	public class_1109(class_2960 id, class_3419 category, float volume, float pitch, class_5819 random, boolean repeat, int repeatDelay, class_1113.class_1114 attenuation, double x, double y, double z, boolean relative) {
		this.field_5448 = id;
		this.field_5442 = volume;
		this.field_5439 = x;
		this.field_5450 = y;
		this.field_5449 = z;
	}

	public class_2960 method_4775() { return field_5448; }
	public float method_4781() { return field_5442; }
	public double method_4784() { return field_5439; }
	public double method_4779() { return field_5450; }
	public double method_4778() { return field_5449; }
}
