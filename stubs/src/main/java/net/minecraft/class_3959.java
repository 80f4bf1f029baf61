// Stand-in for Minecraft 1.21.1 net.minecraft.world.RaycastContext (intermediary class_3959).
package net.minecraft;

public class class_3959 {
	private final class_243 field_17553;
	private final class_243 field_17554;
	private final class_242 field_17556;

	/**
	 * Drops shape type and entity, which the real context uses for block shapes.
	 */
	public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
		this.field_17553 = start;
		this.field_17554 = end;
		this.field_17556 = fluidHandling;
	}

	public class_243 method_17750() {
		return field_17553;
	}

	public class_243 method_17747() {
		return field_17554;
	}

	public boolean hits(class_2680 state) {
		return !state.method_26215() && (field_17556 != class_242.field_1348 || state.method_26227().method_15769());
	}

	public enum class_3960 { field_17558, field_17559, field_23142, field_36338 }

	public enum class_242 { field_1348, field_1345, field_1347, field_36338 }
}
