// Stand-in for Minecraft 1.21.1 net.minecraft.entity.projectile.ProjectileEntity (intermediary class_1676).
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
	private UUID ownerUuid;
	private class_1297 owner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

	public void method_7432(class_1297 entity) {
		owner = entity;
		ownerUuid = entity == null ? null : entity.method_5667();
	}
	/**
	 * Returns only the cached entity. After NBT is read, only the UUID is set, so this stub gives
	 * null. Minecraft instead looks the owner up by that UUID in a server world when the cached
	 * entity is missing.
	 */
	public class_1297 method_24921() { return owner; }

	public void method_7485(double x, double y, double z, float power, float uncertainty) {
		double l = Math.sqrt(x * x + y * y + z * z);
		if (l == 0) return;
		class_243 v = new class_243(x / l + field_5974.method_43059() * 0.0075 * uncertainty, y / l + field_5974.method_43059() * 0.0075 * uncertainty, z / l + field_5974.method_43059() * 0.0075 * uncertainty).method_1021(power);
		method_18799(v);
		method_36456((float) (Math.atan2(v.field_1352, v.field_1350) * 57.2957763671875));
		method_36457((float) (Math.atan2(v.field_1351, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350)) * 57.2957763671875));
	}

	protected void method_7488(class_239 hit) {
		if (hit instanceof class_3966 e) method_7454(e);
		else if (hit instanceof class_3965 b) method_24920(b);
	}
	protected void method_7454(class_3966 hit) {}
	protected void method_24920(class_3965 hit) {}
	protected boolean method_26958(class_1297 entity) { return !entity.method_7325() && entity.method_5805() && entity != owner && !(entity instanceof class_1676); }

	@Override
	protected void method_5693(class_2945.class_9222 builder) {}
	@Override
	protected void method_5652(class_2487 nbt) { if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid); }
	@Override
	protected void method_5749(class_2487 nbt) { if (nbt.method_25928("Owner")) ownerUuid = nbt.method_25926("Owner"); }
}
