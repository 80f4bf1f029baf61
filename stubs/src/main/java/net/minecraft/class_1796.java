// Stand-in for Minecraft 1.21.1 net.minecraft.entity.player.ItemCooldownManager (intermediary class_1796).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_1792, int[]> entries = new HashMap<>();
	private int tick;

	public void method_7903() {
		tick++;
		entries.values().removeIf(e -> e[1] <= tick);
	}
	/**
	 * Unlike Minecraft, sends no cooldown-update notice.
	 */
	public void method_7906(class_1792 item, int duration) { entries.put(item, new int[]{tick, tick + duration}); }
}
