// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.WalkTarget (intermediary class_4142).
package net.minecraft;

public class class_4142 {
	private final class_4115 field_18460;
	private final float field_18461;
	private final int field_18462;

	public class_4142(class_4115 lookTarget, float speed, int completionRange) {
		this.field_18460 = lookTarget;
		this.field_18461 = speed;
		this.field_18462 = completionRange;
	}

	public class_4142(class_243 pos, float speed, int completionRange) {
		this(new class_4099(class_2338.method_49638(pos)), speed, completionRange);
	}

	public class_4142(class_1297 entity, float speed, int completionRange) {
		this(new class_4102(entity, false), speed, completionRange);
	}

	public class_4115 method_19094() {
		return field_18460;
	}

	public float method_19095() {
		return field_18461;
	}

	public int method_19096() {
		return field_18462;
	}
}
