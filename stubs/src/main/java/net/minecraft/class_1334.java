// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.control.JumpControl (intermediary class_1334).
package net.minecraft;

public class class_1334 {
	private final class_1308 field_6366;
	protected boolean field_6365;

	public class_1334(class_1308 entity) {
		this.field_6366 = entity;
	}

	public void method_6233() {
		field_6365 = true;
	}

	public void method_6234() {
		// Pushes the entity itself; Minecraft only sets jumping.
		if (field_6365 && (field_6366.method_5799() || field_6366.method_24828())) field_6366.method_5762(0, field_6366.method_5799() ? 0.04 : 0.42, 0);
		field_6365 = false;
	}
}
