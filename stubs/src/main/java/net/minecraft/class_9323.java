// Stand-in for Minecraft 1.21.1 net.minecraft.component.ComponentMap (intermediary class_9323).
package net.minecraft;

import java.util.*;

public interface class_9323 extends Iterable<class_9336<?>> {
	class_9323 field_49584 = new class_9324().method_57838();
	<T> T method_57829(class_9331<? extends T> type);
	Set<class_9331<?>> method_57831();
	default <T> T method_57830(class_9331<? extends T> type, T fallback) { T v = method_57829(type); return v != null ? v : fallback; }
	default boolean method_57832(class_9331<?> type) { return method_57829(type) != null; }
	default int method_57833() { return method_57831().size(); }
	default boolean method_57837() { return method_57833() == 0; }
	@SuppressWarnings({"unchecked", "rawtypes"})
	default Iterator<class_9336<?>> iterator() {
		List<class_9336<?>> l = new ArrayList<>();
		for (class_9331<?> t : method_57831()) l.add(new class_9336((class_9331) t, method_57829(t)));
		return l.iterator();
	}
	static class_9324 method_57827() { return new class_9324(); }

	class class_9324 {
		private final Map<class_9331<?>, Object> map = new LinkedHashMap<>();
		public <T> class_9324 method_57840(class_9331<T> type, T value) { if (value == null) map.remove(type); else map.put(type, value); return this; }
		public class_9324 method_57839(class_9323 other) { for (class_9336<?> c : other) map.put(c.comp_2443(), c.comp_2444()); return this; }
		public class_9323 method_57838() {
			Map<class_9331<?>, Object> m = Collections.unmodifiableMap(new LinkedHashMap<>(map));
			return new class_9323() {
				@SuppressWarnings("unchecked") public <T> T method_57829(class_9331<? extends T> type) { return (T) m.get(type); }
				public Set<class_9331<?>> method_57831() { return m.keySet(); }
				public String toString() { return m.toString(); }
			};
		}
	}
}
