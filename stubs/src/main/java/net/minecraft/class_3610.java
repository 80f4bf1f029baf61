// Stand-in for Minecraft 1.21.1 net.minecraft.fluid.FluidState (intermediary class_3610).
package net.minecraft;

public final class class_3610 {
	static final class_3610 EMPTY = new class_3610(class_3612.field_15906);
	private final class_3611 fluid;
	/**
	 * Only the fluid is held; Minecraft's states also carry level and falling properties.
	 */
	class_3610(class_3611 fluid) { this.fluid = fluid; }
	public boolean method_15769() { return fluid == class_3612.field_15906; }
	public boolean equals(Object o) { return o instanceof class_3610 f && f.fluid == fluid; }
	public int hashCode() { return fluid.hashCode(); }
}
