// Stand-in for Minecraft 1.21.1 net.minecraft.entity.passive.MerchantEntity (intermediary class_3988).
package net.minecraft;

public abstract class class_3988 extends class_1296 implements class_6067 {
	private final class_1277 inventory = new class_1277(8);
	private class_1657 customer;

	protected class_3988(class_1299<? extends class_3988> type, class_1937 world) { super(type, world); }

	public class_1277 method_35199() { return inventory; }
	public void method_8259(class_1657 c) { customer = c; }
	public boolean method_18009() { return customer != null; }
	@Override
	public class_1296 method_5613(class_3218 world, class_1296 entity) { return null; }

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		method_46399(nbt, method_56673());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		method_46400(nbt, method_56673());
	}
}
