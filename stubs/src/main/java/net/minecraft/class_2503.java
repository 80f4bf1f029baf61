// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtLong (intermediary class_2503).
package net.minecraft;

public class class_2503 extends class_2514 {
	private final long field_11553;

	private class_2503(long value) {
		this.field_11553 = value;
	}

	/**
	 * Always allocates; Minecraft caches small values.
	 */
	public static class_2503 method_23251(long value) {
		return new class_2503(value);
	}

	public byte method_10711() {
		return 4;
	}

	public Number method_10702() {
		return field_11553;
	}

	public String method_10714() {
		return field_11553 + "L";
	}
}
