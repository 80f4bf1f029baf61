// Stand-in for Minecraft 1.21.1 net.minecraft.component.type.ItemEnchantmentsComponent (intermediary class_9304).
package net.minecraft;

import java.util.*;

public final class class_9304 {
	public static final class_9304 field_49385 = new class_9304(new LinkedHashMap<>(), true);
	final Map<class_6880<class_1887>, Integer> levels;
	final boolean field_49390;
	/**
	 * Levels are not checked against 0–255 here, unlike Minecraft, which throws
	 * IllegalArgumentException; iteration follows insertion order rather than hash order.
	 */
	class_9304(Map<class_6880<class_1887>, Integer> levels, boolean show) { this.levels = Collections.unmodifiableMap(levels); this.field_49390 = show; }
	public int method_57536(class_6880<class_1887> e) {
		for (var en : levels.entrySet()) if (en.getKey().comp_349() == e.comp_349()) return en.getValue();
		return 0;
	}
	public Set<class_6880<class_1887>> method_57534() { return levels.keySet(); }
	public Set<Map.Entry<class_6880<class_1887>, Integer>> method_57539() { return levels.entrySet(); }
	public boolean method_57543() { return levels.isEmpty(); }
	public boolean equals(Object o) {
		if (!(o instanceof class_9304 c) || c.levels.size() != levels.size() || c.field_49390 != field_49390) return false;
		for (var en : levels.entrySet()) if (c.method_57536(en.getKey()) != en.getValue()) return false;
		return true;
	}
	public int hashCode() { int h = 0; for (var en : levels.entrySet()) h += en.getKey().comp_349().hashCode() ^ en.getValue(); return h; }
	public String toString() { return "ItemEnchantments{" + levels.entrySet().stream().map(e -> e.getKey().comp_349().key.method_29177() + "=" + e.getValue()).toList() + "}"; }

	public static class class_9305 {
		private final Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>();
		private final boolean show;
		public class_9305(class_9304 from) { levels.putAll(from.levels); show = from.field_49390; }
		private class_6880<class_1887> find(class_6880<class_1887> e) { for (var k : levels.keySet()) if (k.comp_349() == e.comp_349()) return k; return null; }
		public void method_57547(class_6880<class_1887> e, int level) { class_6880<class_1887> k = find(e); if (k != null) levels.remove(k); if (level > 0) levels.put(e, Math.min(level, 255)); }
		public void method_57550(class_6880<class_1887> e, int level) { if (level > 0) { class_6880<class_1887> k = find(e); method_57547(e, Math.max(level, k == null ? 0 : levels.get(k))); } }
		public class_9304 method_57549() { return new class_9304(new LinkedHashMap<>(levels), show); }
	}
}
