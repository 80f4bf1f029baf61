// Stand-in for Minecraft 1.21.1 net.minecraft.structure.StructureStart (intermediary class_3449).
package net.minecraft;

public class class_3449 {
	public static final class_3449 field_16713 = new class_3449(null, null);
	private final class_3195 field_16715;
	private final class_2338 pos;

	public class_3449(class_3195 structure, class_2338 pos) {
		this.field_16715 = structure;
		this.pos = pos;
	}

	public class_3195 method_16656() {
		return field_16715;
	}

	public class_2338 getPos() {
		return pos;
	}

	/**
	 * Checks only that a structure is set; the real class checks for pieces.
	 */
	public boolean method_16657() {
		return field_16715 != null;
	}

	public boolean contains(class_2338 p) {
		return method_16657() && Math.abs(p.method_10263() - pos.method_10263()) <= 32 && Math.abs(p.method_10260() - pos.method_10260()) <= 32
				&& p.method_10264() >= pos.method_10264() - 8 && p.method_10264() <= pos.method_10264() + 24;
	}
}
