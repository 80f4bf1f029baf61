// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.control.LookControl (intermediary class_1333).
package net.minecraft;

public class class_1333 {
	protected final class_1308 field_6361;
	protected double field_6364, field_6363, field_6362;
	protected int field_35103;

	public class_1333(class_1308 entity) {
		this.field_6361 = entity;
	}

	public void method_19615(class_243 pos) {
		method_20248(pos.field_1352, pos.field_1351, pos.field_1350);
	}

	public void method_20248(double x, double y, double z) {
		field_6364 = x;
		field_6363 = y;
		field_6362 = z;
		field_35103 = 2;
	}

	public void method_6231() {
		if (field_35103 <= 0) return;
		field_35103--;
		double dx = field_6364 - field_6361.method_23317(), dy = field_6363 - field_6361.method_23320(), dz = field_6362 - field_6361.method_23321();
		// Turns yaw and pitch instantly; Minecraft turns the head gradually within per-tick
		// limits.
		field_6361.method_36456((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90.0F);
		field_6361.method_36457((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI));
	}
}
