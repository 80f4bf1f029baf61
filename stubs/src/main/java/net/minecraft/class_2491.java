// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtEnd (intermediary class_2491).
package net.minecraft;

public class class_2491 implements class_2520 {
	public static final class_2491 field_21033 = new class_2491();

	public byte method_10711() {
		return 0;
	}

	public class_2520 method_10707() {
		return this;
	}

	public String method_10714() {
		return "END";
	}

	@Override
	public String toString() {
		return "END";
	}
}
