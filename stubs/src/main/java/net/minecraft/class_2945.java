// Stand-in for Minecraft 1.21.1 net.minecraft.entity.data.DataTracker (intermediary class_2945).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private static int nextId;
	private final Map<Integer, Object> values;

	private class_2945(Map<Integer, Object> values) { this.values = values; }

	/**
	 * Ids come from one global counter that ignores the class; Minecraft counts them per class
	 * hierarchy.
	 */
	public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
		return new class_2940<>(nextId++, handler);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) {
		if (!values.containsKey(data.comp_2327())) throw new IllegalArgumentException("Data value id not registered: " + data.comp_2327());
		return (T) values.get(data.comp_2327());
	}

	public <T> void method_12778(class_2940<T> data, T value) { method_49743(data, value, false); }
	/**
	 * Stores the value with no dirty marking or entity callback, and ignores force.
	 */
	public <T> void method_49743(class_2940<T> data, T value, boolean force) {
		if (!values.containsKey(data.comp_2327())) throw new IllegalArgumentException("Data value id not registered: " + data.comp_2327());
		values.put(data.comp_2327(), value);
	}

	public static class class_9222 {
		private final Map<Integer, Object> values = new HashMap<>();

		public class_9222(Object trackedEntity) {}

		public <T> class_9222 method_56912(class_2940<T> data, T value) {
			if (values.containsKey(data.comp_2327())) throw new IllegalArgumentException("Duplicate id value for " + data.comp_2327() + "!");
			values.put(data.comp_2327(), value);
			return this;
		}

		public class_2945 method_56914() { return new class_2945(values); }
	}
}
