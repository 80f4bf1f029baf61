// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.pathing.EntityNavigation (intermediary class_1408).
package net.minecraft;

public abstract class class_1408 {
	protected final class_1308 field_6684;
	protected final class_1937 field_6677;
	public double field_6668;
	private class_243 target;
	private boolean canSwim;

	public class_1408(class_1308 entity, class_1937 world) {
		this.field_6684 = entity;
		this.field_6677 = world;
	}

	protected boolean flies() {
		return false;
	}

	boolean reaches(class_243 pos) {
		return flies() || Math.abs(pos.field_1351 - field_6684.method_23318()) <= 1.0;
	}

	public boolean method_6337(double x, double y, double z, double speed) {
		target = new class_243(x, y, z);
		field_6668 = speed;
		// Always succeeds; Minecraft returns false when no path to the point can be found.
		return true;
	}

	public boolean method_6335(class_1297 entity, double speed) {
		return method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
	}

	public void method_6344(double speed) {
		field_6668 = speed;
	}

	public boolean method_6357() {
		return target == null;
	}

	public void method_6340() {
		target = null;
	}

	public void method_6354(boolean canSwim) {
		// Unused here; Minecraft lets paths cross water with it.
		this.canSwim = canSwim;
	}

	public void method_6360() {
		if (target == null) return;
		double dx = target.field_1352 - field_6684.method_23317(), dz = target.field_1350 - field_6684.method_23321();
		double dy = flies() ? target.field_1351 - field_6684.method_23318() : 0;
		if (dx * dx + dy * dy + dz * dz < 0.25) method_6340();
		else field_6684.method_5962().method_6239(target.field_1352, target.field_1351, target.field_1350, field_6668);
	}
}
