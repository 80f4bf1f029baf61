// Stand-in for Minecraft 1.21.1 net.minecraft.state.property.IntProperty (intermediary class_2758).
package net.minecraft;

import java.util.*;

public class class_2758 extends class_2769<Integer> {
	private final List<Integer> values = new ArrayList<>();
	/**
	 * Skips Minecraft's min-nonnegative and max-above-min checks.
	 */
	protected class_2758(String name, int min, int max) { super(name, Integer.class); for (int i = min; i <= max; i++) values.add(i); }
	public static class_2758 method_11867(String name, int min, int max) { return new class_2758(name, min, max); }
	public Collection<Integer> method_11898() { return values; }
}
