// Stand-in for Minecraft 1.21.1 net.minecraft.entity.effect.StatusEffect (intermediary class_1291).
package net.minecraft;

public class class_1291 {
	private final class_4081 category;
	private final int color, kind;
	private String translationKey;

	class_1291(class_4081 category, int color, int kind) {
		this.category = category;
		this.color = color;
		this.kind = kind;
	}

	public class_4081 method_18792() { return category; }
	public String method_5567() {
		if (translationKey == null) translationKey = class_156.method_646("effect", class_7923.field_41174.method_10221(this));
		return translationKey;
	}

	/**
	 * Kind 0 never ticks, unlike Minecraft's saturation.
	 */
	public boolean method_5552(int duration, int amplifier) {
		int i = (kind == 1 ? 50 : kind == 2 ? 25 : 40) >> amplifier;
		return kind != 0 && (i <= 0 || duration % i == 0);
	}

	public boolean method_5572(class_1309 entity, int amplifier) {
		if (kind == 1 && entity.method_6032() < entity.method_6063()) entity.method_6025(1.0f);
		else if (kind == 2 && entity.method_6032() > 1.0f) entity.method_5643(entity.method_48923().method_48831(), 1.0f);
		else if (kind == 3) entity.method_5643(entity.method_48923().method_48832(), 1.0f);
		return true;
	}
}
