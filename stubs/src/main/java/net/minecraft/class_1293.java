// Stand-in for Minecraft 1.21.1 net.minecraft.entity.effect.StatusEffectInstance (intermediary class_1293).
package net.minecraft;

public class class_1293 {
	private final class_6880<class_1291> type;
	private int duration;
	private final int amplifier;
	private final boolean ambient, showParticles;

	public class_1293(class_1293 o) { this(o.type, o.duration, o.amplifier, o.ambient, o.showParticles); }
	public class_1293(class_6880<class_1291> type, int duration) { this(type, duration, 0); }
	public class_1293(class_6880<class_1291> type, int duration, int amplifier) { this(type, duration, amplifier, false, true); }
	public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean visible) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = visible;
	}

	public class_6880<class_1291> method_5579() { return type; }
	public int method_5584() { return duration; }
	public int method_5578() { return amplifier; }
	public boolean method_48559() { return duration == -1; }
	public boolean method_48557(int d) { return !method_48559() && duration < d; }
	public String method_5586() { return type.comp_349().method_5567(); }

	public boolean method_5585(class_1309 entity) {
		if (duration == 0) return false;
		// Infinite effects pass -1 here, so they tick only when the interval is 1 or less;
		// Minecraft passes the entity's age.
		if (type.comp_349().method_5552(duration, amplifier)) type.comp_349().method_5572(entity, amplifier);
		if (!method_48559()) duration--;
		return duration != 0;
	}

	public String toString() { return method_5586() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
