// Stand-in for Minecraft 1.21.1 net.minecraft.client.util.InputUtil (intermediary class_3675).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
	public static final Set<Integer> DOWN = new HashSet<>();

	/**
	 * Reads the set setKeyDown fills, ignoring window; the real method queries GLFW.
	 */
	public static boolean method_15987(long window, int code) { return DOWN.contains(code); }

	public static void setKeyDown(int code, boolean down) {
		if (down) DOWN.add(code); else DOWN.remove(code);
		class_304.method_1416(class_307.field_1668.method_1447(code), down);
		if (down) class_304.method_1420(class_307.field_1668.method_1447(code));
	}

	public enum class_307 {
		field_1668, field_1671, field_1672;

		public class_306 method_1447(int code) { return new class_306(this, code); }
	}

	public record class_306(class_307 type, int code) {}
}
