// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtFloat (intermediary class_2494).
package net.minecraft;

public class class_2494 extends class_2514 {
	private final float field_11523;

	private class_2494(float value) {
		this.field_11523 = value;
	}

	/**
	 * Always allocates; Minecraft reuses a shared zero instance.
	 */
	public static class_2494 method_23244(float value) {
		return new class_2494(value);
	}

	public byte method_10711() {
		return 5;
	}

	public Number method_10702() {
		return field_11523;
	}

	public String method_10714() {
		return field_11523 + "f";
	}
}
