// Stand-in for Minecraft 1.21.1 net.minecraft.entity.passive.IronGolemEntity (intermediary class_1439).
package net.minecraft;

public class class_1439 extends class_1427 {
	private boolean playerCreated;
	private int attackTicksLeft;

	public class_1439(class_1299<? extends class_1439> type, class_1937 world) { super(type, world); }

	public static class_5132.class_5133 method_26886() {
		return class_1308.method_26828().method_26868(class_5134.field_23716, 100.0).method_26868(class_5134.field_23719, 0.25).method_26868(class_5134.field_23718, 1.0).method_26868(class_5134.field_23721, 15.0);
	}

	@Override
	protected void method_5959() {}
	@Override
	protected void method_5693(class_2945.class_9222 builder) { super.method_5693(builder); }
	@Override
	public void method_6007() {
		super.method_6007();
		if (attackTicksLeft > 0) attackTicksLeft--;
	}
	@Override
	public void method_5711(byte status) { if (status == 4) attackTicksLeft = 10; }
	@Override
	public boolean method_6121(class_1297 target) {
		attackTicksLeft = 10;
		method_37908().method_8421(this, (byte) 4);
		// Minecraft also randomises the damage and lifts the target.
		return super.method_6121(target);
	}
	public boolean method_6496() { return playerCreated; }
	public void method_6499(boolean p) { playerCreated = p; }
	@Override
	public boolean method_18395(class_1309 target) {
		return (!playerCreated || !(target instanceof class_1657)) && !(target instanceof class_1548) && super.method_18395(target);
	}
	@Override
	protected class_1269 method_5992(class_1657 player, class_1268 hand) { return super.method_5992(player, hand); }

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10556("PlayerCreated", playerCreated);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		playerCreated = nbt.method_10577("PlayerCreated");
	}
}
