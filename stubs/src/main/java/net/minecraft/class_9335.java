// Stand-in for Minecraft 1.21.1 net.minecraft.component.MergedComponentMap (intermediary class_9335).
package net.minecraft;

import java.util.*;

public final class class_9335 implements class_9323 {
	private final class_9323 base;
	private final Map<class_9331<?>, Optional<?>> changes;
	public class_9335(class_9323 base) { this(base, new LinkedHashMap<>()); }
	private class_9335(class_9323 base, Map<class_9331<?>, Optional<?>> changes) { this.base = base; this.changes = changes; }
	@SuppressWarnings("unchecked")
	public <T> T method_57829(class_9331<? extends T> type) {
		Optional<?> o = changes.get(type);
		return o != null ? (T) o.orElse(null) : base.method_57829(type);
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T> T method_57938(class_9331<? super T> type, T value) {
		if (value == null) return (T) method_57939((class_9331) type);
		Object old = method_57829(type);
		if (Objects.equals(value, base.method_57829(type))) changes.remove(type); else changes.put(type, Optional.of(value));
		@SuppressWarnings("unchecked") T r = (T) old;
		return r;
	}
	public <T> T method_57939(class_9331<? extends T> type) {
		T old = method_57829(type);
		if (base.method_57832(type)) changes.put(type, Optional.empty()); else changes.remove(type);
		return old;
	}
	public class_9326 method_57940() { return new class_9326(changes); }
	public class_9335 method_57941() { return new class_9335(base, new LinkedHashMap<>(changes)); }
	public Set<class_9331<?>> method_57831() {
		Set<class_9331<?>> s = new LinkedHashSet<>(base.method_57831());
		for (var e : changes.entrySet()) { if (e.getValue().isPresent()) s.add(e.getKey()); else s.remove(e.getKey()); }
		return s;
	}
	public boolean equals(Object o) { return o instanceof class_9335 m && m.base.equals(base) && m.changes.equals(changes); }
	public int hashCode() { return base.hashCode() * 31 + changes.hashCode(); }
	public String toString() { return base + " " + changes; }
}
