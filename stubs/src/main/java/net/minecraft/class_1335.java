// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.control.MoveControl (intermediary class_1335).
package net.minecraft;

public class class_1335 {
	protected final class_1308 field_6371;
	protected double field_6370, field_6369, field_6367, field_6372;
	protected boolean moving;

	public class_1335(class_1308 entity) {
		this.field_6371 = entity;
	}

	public void method_6239(double x, double y, double z, double speed) {
		field_6370 = x;
		field_6369 = y;
		field_6367 = z;
		field_6372 = speed;
		moving = true;
	}

	protected boolean flies() {
		return false;
	}

	public void method_6240() {
		if (!moving) return;
		moving = false;
		class_1308 e = field_6371;
		double dx = field_6370 - e.method_23317(), dy = flies() ? field_6369 - e.method_23318() : 0, dz = field_6367 - e.method_23321();
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (d < 1.0E-4) return;
		double attr = e.method_45325(flies() ? class_5134.field_23720 : class_5134.field_23719);
		double step = Math.min(d, field_6372 * (attr > 0 ? attr : 0.25));
		// Repositions the entity directly; Minecraft's control only sets speed and forward input,
		// leaving motion to entity physics.
		e.method_5814(e.method_23317() + dx / d * step, e.method_23318() + dy / d * step, e.method_23321() + dz / d * step);
		e.method_36456((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90.0F);
	}
}
