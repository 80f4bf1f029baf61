// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtDouble (intermediary class_2489).
package net.minecraft;

public class class_2489 extends class_2514 {
	private final double field_11520;

	private class_2489(double value) {
		this.field_11520 = value;
	}

	/**
	 * Always allocates; Minecraft reuses a shared zero instance.
	 */
	public static class_2489 method_23241(double value) {
		return new class_2489(value);
	}

	public byte method_10711() {
		return 6;
	}

	public Number method_10702() {
		return field_11520;
	}

	public String method_10714() {
		return field_11520 + "d";
	}
}
