// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.control.FlightMoveControl (intermediary class_1331).
package net.minecraft;

public class class_1331 extends class_1335 {
	private final int field_20349;
	private final boolean field_20350;

	/**
	 * Arguments stay unused, unlike Minecraft's flight control.
	 */
	public class_1331(class_1308 entity, int maxPitchChange, boolean noGravity) {
		super(entity);
		this.field_20349 = maxPitchChange;
		this.field_20350 = noGravity;
	}

	protected boolean flies() {
		return true;
	}
}
