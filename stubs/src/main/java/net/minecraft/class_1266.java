// Stand-in for Minecraft 1.21.1 net.minecraft.world.LocalDifficulty (intermediary class_1266).
package net.minecraft;

public class class_1266 {
	private final class_1267 globalDifficulty;
	private final float localDifficulty;

	public class_1266(class_1267 difficulty, long timeOfDay, long inhabitedTime, float moonSize) {
		this.globalDifficulty = difficulty;
		if (difficulty == class_1267.field_5801) { localDifficulty = 0; return; }
		boolean hard = difficulty == class_1267.field_5807;
		float f = 0.75f + class_3532.method_15363((timeOfDay - 72000.0f) / 1440000.0f, 0.0f, 1.0f) * 0.25f;
		// Moon term capped by f; Minecraft caps it by the time part alone.
		float g = class_3532.method_15363(inhabitedTime / 3600000.0f, 0.0f, 1.0f) * (hard ? 1.0f : 0.75f) + class_3532.method_15363(moonSize * 0.25f, 0.0f, f);
		if (difficulty == class_1267.field_5805) g *= 0.5f;
		localDifficulty = difficulty.method_5461() * (f + g);
	}
}
