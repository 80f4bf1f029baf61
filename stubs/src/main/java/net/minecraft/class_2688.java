// Stand-in for Minecraft 1.21.1 net.minecraft.state.State (intermediary class_2688).
package net.minecraft;

import java.util.*;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
	protected final O field_24739;
	private final Map<class_2769<?>, Comparable<?>> entries;
	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) { this.field_24739 = owner; this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries)); }
	protected abstract S create(Map<class_2769<?>, Comparable<?>> entries);
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> p) {
		Comparable<?> v = entries.get(p);
		if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + field_24739);
		return (T) v;
	}
	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> p, V value) {
		if (!entries.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + field_24739);
		if (!p.method_11898().contains(value)) throw new IllegalArgumentException("Cannot set property " + p + " to " + value + " on " + field_24739);
		Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(entries);
		m.put(p, value);
		return create(m);
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	public String toString() {
		String s = String.valueOf(field_24739);
		if (entries.isEmpty()) return s;
		return s + entries.entrySet().stream().map(e -> e.getKey().method_11899() + "=" + ((class_2769) e.getKey()).method_11901(e.getValue())).collect(Collectors.joining(",", "[", "]"));
	}
	/**
	 * Compares by owner and entries here; Minecraft builds every state up front and compares
	 * states by identity.
	 */
	public boolean equals(Object o) { return o instanceof class_2688<?, ?> s && s.getClass() == getClass() && s.field_24739 == field_24739 && s.entries.equals(entries); }
	public int hashCode() { return System.identityHashCode(field_24739) * 31 + entries.hashCode(); }
}
