// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtByte (intermediary class_2481).
package net.minecraft;

public class class_2481 extends class_2514 {
	private final byte field_11498;

	private class_2481(byte value) {
		this.field_11498 = value;
	}

	/**
	 * Always allocates; Minecraft returns cached instances.
	 */
	public static class_2481 method_23233(byte value) {
		return new class_2481(value);
	}

	public static class_2481 method_23234(boolean value) {
		return new class_2481((byte) (value ? 1 : 0));
	}

	public byte method_10711() {
		return 1;
	}

	public Number method_10702() {
		return field_11498;
	}

	public String method_10714() {
		return field_11498 + "b";
	}
}
