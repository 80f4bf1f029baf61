// Stand-in for Minecraft 1.21.1 net.minecraft.entity.SpawnRestriction (intermediary class_1317).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
	/**
	 * Public here; the game keeps this map private.
	 */
	public static final Map<class_1299<?>, class_1318> RESTRICTIONS = new HashMap<>();

	public static <T extends class_1308> void method_20637(class_1299<T> type, class_9168 location, class_2902.class_2903 heightmapType, class_4306<T> predicate) {
		if (RESTRICTIONS.put(type, new class_1318(heightmapType, location, predicate)) != null) throw new IllegalStateException("Duplicate spawn restriction registration for " + class_1299.method_5890(type));
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
		class_1318 e = RESTRICTIONS.get(type);
		return e == null || ((class_4306<T>) e.comp_2190()).test(type, world, reason, pos, random);
	}

	public record class_1318(class_2902.class_2903 comp_2188, class_9168 comp_2189, class_4306<?> comp_2190) {}

	@FunctionalInterface
	public interface class_4306<T extends class_1297> {
		boolean test(class_1299<T> type, class_5425 world, class_3730 reason, class_2338 pos, class_5819 random);
	}
}
