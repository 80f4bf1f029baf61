// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.BlockPosLookTarget (intermediary class_4099).
package net.minecraft;

public class class_4099 implements class_4115 {
	private final class_2338 field_18340;
	private final class_243 field_18341;

	public class_4099(class_2338 pos) {
		this.field_18340 = pos;
		this.field_18341 = class_243.method_24953(pos);
	}

	public class_243 method_18991() {
		return field_18341;
	}

	public boolean method_18990(class_1309 entity) {
		return true;
	}
}
