// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtShort (intermediary class_2516).
package net.minecraft;

public class class_2516 extends class_2514 {
	private final short field_11588;

	private class_2516(short value) {
		this.field_11588 = value;
	}

	/**
	 * Always allocates, unlike Minecraft, which caches small values.
	 */
	public static class_2516 method_23254(short value) {
		return new class_2516(value);
	}

	public byte method_10711() {
		return 2;
	}

	public Number method_10702() {
		return field_11588;
	}

	public String method_10714() {
		return field_11588 + "s";
	}
}
