// Stand-in for Minecraft 1.21.1 net.minecraft.entity.projectile.thrown.ThrownEntity (intermediary class_1682).
package net.minecraft;

public abstract class class_1682 extends class_1676 {
	private boolean noGravity;

	protected class_1682(class_1299<? extends class_1682> type, class_1937 world) { super(type, world); }
	protected class_1682(class_1299<? extends class_1682> type, double x, double y, double z, class_1937 world) {
		this(type, world);
		method_5814(x, y, z);
	}
	protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
		this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
		method_7432(owner);
	}

	protected double method_7490() { return noGravity ? 0 : 0.03; }

	@Override
	public void method_5773() {
		super.method_5773();
		class_243 v = method_18798(), pos = method_19538(), next = pos.method_1019(v);
		if (!method_37908().field_9236) {
			class_239 hit = method_37908().method_17742(new class_3959(pos, next, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
			for (int k = 1; k <= 4; k++) {
				class_238 box = method_5829().method_989(v.field_1352 * k / 4, v.field_1351 * k / 4, v.field_1350 * k / 4);
				class_1297 target = method_37908().method_8333(this, box.method_1014(0.3), this::method_26958).stream().findFirst().orElse(null);
				if (target != null) { hit = new class_3966(target); break; }
			}
			if (hit != null && hit.method_17783() != class_239.class_240.field_1333) {
				method_7488(hit);
				if (method_31481()) return;
			}
		}
		method_33574(next);
		// This stub always damps velocity by 0.99. Minecraft uses 0.8 while the thrown entity is
		// touching water.
		method_18800(v.field_1352 * 0.99, v.field_1351 * 0.99 - method_7490(), v.field_1350 * 0.99);
		if (field_6012 > 1200) method_31472();
	}
}
