// Stand-in for Minecraft 1.21.1 net.minecraft.block.entity.AbstractFurnaceBlockEntity (intermediary class_2609).
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.registry.FuelRegistry;

public abstract class class_2609 extends class_2624 {
	protected class_2609(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
	public static Map<class_1792, Integer> method_11196() {
		Map<class_1792, Integer> m = new LinkedHashMap<>();
		// Covers only thirteen items; Minecraft's table adds many more, including whole item tags.
		String[] ids = {"lava_bucket", "coal", "charcoal", "oak_log", "oak_planks", "crafting_table", "chest", "trapped_chest", "barrel", "stick", "bamboo", "bow", "crossbow"};
		int[] t = {20000, 1600, 1600, 300, 300, 300, 300, 300, 300, 100, 50, 300, 300};
		for (int i = 0; i < ids.length; i++) m.put(class_7923.field_41178.method_10223(class_2960.method_60656(ids[i])), t[i]);
		FuelRegistry.INSTANCE.entries().forEach((item, time) -> { if (time > 0) m.put(item, time); else m.remove(item); });
		return m;
	}
}
