// Stand-in for Minecraft 1.21.1 net.minecraft.entity.effect.StatusEffectUtil (intermediary class_1292).
package net.minecraft;

import java.util.Locale;

public final class class_1292 {
	public static class_2561 method_5577(class_1293 effect, float multiplier, float tickRate) {
		if (effect.method_48559()) return class_2561.method_43471("effect.duration.infinite");
		int s = class_3532.method_15375(effect.method_5584() * multiplier / tickRate), m = s / 60, h = m / 60;
		s %= 60;
		m %= 60;
		return class_2561.method_43470(h > 0 ? String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%02d:%02d", m, s));
	}
}
