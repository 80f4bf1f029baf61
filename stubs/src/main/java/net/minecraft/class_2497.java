// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtInt (intermediary class_2497).
package net.minecraft;

public class class_2497 extends class_2514 {
	private final int field_11525;

	private class_2497(int value) {
		this.field_11525 = value;
	}

	/**
	 * Always allocates; Minecraft caches small values.
	 */
	public static class_2497 method_23247(int value) {
		return new class_2497(value);
	}

	public byte method_10711() {
		return 3;
	}

	public Number method_10702() {
		return field_11525;
	}

	public String method_10714() {
		return field_11525 + "";
	}
}
