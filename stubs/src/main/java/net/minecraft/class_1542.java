// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ItemEntity (intermediary class_1542).
package net.minecraft;

import java.util.UUID;

public class class_1542 extends class_1297 {
	private static final class_2940<class_1799> STACK = class_2945.method_12791(class_1542.class, new class_2941<>() {});
	private int itemAge, pickupDelay;
	private UUID throwerUuid, owner;

	public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(class_1299.field_6052, world);
		method_5814(x, y, z);
		method_6979(stack);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) { builder.method_56912(STACK, class_1799.field_8037); }

	public class_1799 method_6983() { return field_6011.method_12789(STACK); }
	public void method_6979(class_1799 stack) { field_6011.method_12778(STACK, stack); }
	public void method_6982(int delay) { pickupDelay = delay; }
	public boolean method_6977() { return pickupDelay > 0; }
	public void method_6981(class_1297 thrower) { throwerUuid = thrower == null ? null : thrower.method_5667(); }

	@Override
	public void method_5773() {
		if (method_6983().method_7960()) { method_31472(); return; }
		super.method_5773();
		// Only gravity and landing on a solid block below; Minecraft also applies drag, water
		// floating and stack merging.
		class_243 v = method_18798();
		double vy = Math.max(v.field_1351 - 0.04, -1.0), y = method_23318() + vy;
		class_2338 below = class_2338.method_49637(method_23317(), Math.min(y, method_23318() - 0.01), method_23321());
		boolean land = vy <= 0 && !method_37908().method_22347(below);
		method_23327(method_23317(), land ? Math.max(y, below.method_10264() + 1) : y, method_23321());
		method_18800(v.field_1352, land ? 0 : vy, v.field_1350);
		if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
		itemAge++;
		if (!method_37908().field_9236 && itemAge >= 6000) { method_31472(); return; }
		if (!method_37908().field_9236 && pickupDelay == 0)
			for (class_1657 p : method_37908().method_8390(class_1657.class, method_5829().method_1009(1.0, 0.5, 1.0), class_1297::method_5805)) method_5694(p);
	}

	public void method_5694(class_1657 player) {
		if (method_37908().field_9236 || pickupDelay != 0 || owner != null && !owner.equals(player.method_5667())) return;
		class_1799 stack = method_6983();
		int count = stack.method_7947();
		if (player.method_31548().method_7394(stack)) {
			player.method_6103(this, count);
			if (stack.method_7960()) method_31472();
		}
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_37908().field_9236 || method_31481()) return false;
		// Removed by the first hit, unlike Minecraft, where an item entity has 5 health to wear
		// down.
		method_31472();
		return true;
	}

	@Override
	public void method_5652(class_2487 nbt) {
		// No Health tag is written, unlike Minecraft.
		nbt.method_10575("Age", (short) itemAge);
		nbt.method_10575("PickupDelay", (short) pickupDelay);
		if (throwerUuid != null) nbt.method_25927("Thrower", throwerUuid);
		if (owner != null) nbt.method_25927("Owner", owner);
		if (!method_6983().method_7960()) nbt.method_10566("Item", method_6983().method_57358(method_56673()));
	}

	@Override
	public void method_5749(class_2487 nbt) {
		itemAge = nbt.method_10568("Age");
		pickupDelay = nbt.method_10568("PickupDelay");
		throwerUuid = nbt.method_25928("Thrower") ? nbt.method_25926("Thrower") : null;
		owner = nbt.method_25928("Owner") ? nbt.method_25926("Owner") : null;
		method_6979(class_1799.method_57359(method_56673(), nbt.method_10562("Item")));
		if (method_6983().method_7960()) method_31472();
	}
}
