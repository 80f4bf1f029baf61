// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtIntArray (intermediary class_2495).
package net.minecraft;

import java.util.Arrays;

/**
 * Not a list type here, unlike Minecraft's NbtIntArray, which is a list of int tags.
 */
public class class_2495 implements class_2520 {
	private int[] field_11524;

	public class_2495(int[] value) {
		this.field_11524 = value;
	}

	public int[] method_10588() {
		return field_11524;
	}

	public byte method_10711() {
		return 11;
	}

	public class_2520 method_10707() {
		return new class_2495(field_11524.clone());
	}

	public String method_10714() {
		return toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2495 a && Arrays.equals(a.field_11524, field_11524);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(field_11524);
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("[I;");
		for (int i = 0; i < field_11524.length; i++) b.append(i > 0 ? "," : "").append(field_11524[i]);
		return b.append(']').toString();
	}
}
