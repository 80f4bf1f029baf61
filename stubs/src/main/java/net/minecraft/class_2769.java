// Stand-in for Minecraft 1.21.1 net.minecraft.state.property.Property (intermediary class_2769).
package net.minecraft;

import java.util.*;

public abstract class class_2769<T extends Comparable<T>> {
	private final String name;
	private final Class<T> type;
	protected class_2769(String name, Class<T> type) { this.name = name; this.type = type; }
	public String method_11899() { return name; }
	public abstract Collection<T> method_11898();
	/**
	 * Gives String.valueOf for any value here, while Minecraft's subclasses each supply their own
	 * names.
	 */
	public String method_11901(T value) { return String.valueOf(value); }
	public Optional<T> method_11900(String s) { for (T v : method_11898()) if (method_11901(v).equals(s)) return Optional.of(v); return Optional.empty(); }
	public String toString() { return name; }
}
