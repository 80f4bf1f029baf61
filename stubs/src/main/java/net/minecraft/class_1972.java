// Stand-in for Minecraft 1.21.1 net.minecraft.world.biome.BiomeKeys (intermediary class_1972).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1972 {
	/**
	 * Only these five biomes exist, each with fixed settings.
	 */
	public static final Map<class_5321<class_1959>, class_6880.class_6883<class_1959>> ENTRIES = new LinkedHashMap<>();
	public static final class_5321<class_1959> field_9451 = register("plains", 0.8F, true);
	public static final class_5321<class_1959> field_9424 = register("desert", 2.0F, false);
	public static final class_5321<class_1959> field_9454 = register("snowy_plains", 0.0F, true);
	public static final class_5321<class_1959> field_9461 = register("nether_wastes", 2.0F, false);
	public static final class_5321<class_1959> field_9411 = register("the_end", 0.5F, false);

	private static class_5321<class_1959> register(String name, float temperature, boolean precipitation) {
		class_5321<class_1959> key = class_5321.method_29179(class_7924.field_41236, class_2960.method_60656(name));
		ENTRIES.put(key, new class_6880.class_6883<>(key, new class_1959(temperature, precipitation)));
		return key;
	}
}
