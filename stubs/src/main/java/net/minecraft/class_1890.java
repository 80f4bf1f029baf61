// Stand-in for Minecraft 1.21.1 net.minecraft.enchantment.EnchantmentHelper (intermediary class_1890).
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_1890 {
	public static int method_8225(class_6880<class_1887> e, class_1799 stack) { return stack.method_58657().method_57536(e); }
	public static boolean method_60138(class_1799 stack, class_6862<class_1887> tag) {
		for (class_6880<class_1887> e : stack.method_58657().method_57534()) if (e.method_40220(tag)) return true;
		return false;
	}
	/**
	 * Picks uniformly, with no weights or conflict checks, unlike Minecraft.
	 */
	public static class_1799 method_8233(class_5819 random, class_1799 stack, int power, Stream<class_6880<class_1887>> candidates) {
		List<class_6880<class_1887>> pool = new ArrayList<>(candidates.filter(e -> e.comp_349().method_8192(stack)).toList());
		class_9304.class_9305 b = new class_9304.class_9305(stack.method_58657());
		int p = Math.max(1, power);
		while (!pool.isEmpty()) {
			class_6880<class_1887> e = pool.remove(random.method_43048(pool.size()));
			int max = e.comp_349().method_8183();
			b.method_57550(e, Math.max(1, Math.min(max, 1 + random.method_43048(Math.max(1, Math.min(max, p / 8 + 1))))));
			if (random.method_43048(50) > p) break;
			p /= 2;
		}
		stack.method_57379(class_9334.field_49633, b.method_57549());
		return stack;
	}
}
