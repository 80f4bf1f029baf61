// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtString (intermediary class_2519).
package net.minecraft;

public class class_2519 implements class_2520 {
	private final String field_11590;

	private class_2519(String value) {
		this.field_11590 = value;
	}

	/**
	 * Accepts null here; Minecraft rejects a null string with a NullPointerException.
	 */
	public static class_2519 method_23256(String value) {
		return new class_2519(value);
	}

	public static String method_10706(String s) {
		StringBuilder b = new StringBuilder(" ");
		char q = 0;
		for (char c : s.toCharArray()) {
			if (c == '\\') b.append('\\');
			else if (c == '"' || c == '\'') {
				if (q == 0) q = c == '"' ? '\'' : '"';
				if (q == c) b.append('\\');
			}
			b.append(c);
		}
		if (q == 0) q = '"';
		b.setCharAt(0, q);
		return b.append(q).toString();
	}

	public byte method_10711() {
		return 8;
	}

	public class_2520 method_10707() {
		return this;
	}

	public String method_10714() {
		return field_11590;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2519 s && s.field_11590.equals(field_11590);
	}

	@Override
	public int hashCode() {
		return field_11590.hashCode();
	}

	@Override
	public String toString() {
		return method_10706(field_11590);
	}
}
