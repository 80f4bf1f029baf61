// Stand-in for Minecraft 1.21.1 net.minecraft.block.entity.LockableContainerBlockEntity (intermediary class_2624).
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263, class_3908, class_1275 {
	private class_2561 field_17376;
	protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
	protected abstract class_2371<class_1799> method_11282();
	protected abstract class_2561 method_17823();
	protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);
	/**
	 * Only CustomName is handled; Minecraft also reads and writes a Lock tag.
	 */
	protected void method_11014(class_2487 nbt, class_7225.class_7874 lookup) {
		super.method_11014(nbt, lookup);
		if (nbt.method_10573("CustomName", 8)) field_17376 = class_2561.class_2562.method_10877(nbt.method_10558("CustomName"), lookup);
	}
	protected void method_11007(class_2487 nbt, class_7225.class_7874 lookup) {
		super.method_11007(nbt, lookup);
		if (field_17376 != null) nbt.method_10582("CustomName", class_2561.class_2562.method_10867(field_17376, lookup));
	}
	public class_2561 method_5477() { return field_17376 != null ? field_17376 : method_17823(); }
	public class_2561 method_5476() { return method_5477(); }
	public boolean method_5442() { for (class_1799 s : method_11282()) if (!s.method_7960()) return false; return true; }
	public class_1799 method_5438(int slot) { return method_11282().get(slot); }
	public class_1799 method_5434(int slot, int amount) { class_1799 s = class_1262.method_5430(method_11282(), slot, amount); if (!s.method_7960()) method_5431(); return s; }
	public class_1799 method_5441(int slot) { return class_1262.method_5428(method_11282(), slot); }
	public void method_5447(int slot, class_1799 stack) { method_11282().set(slot, stack); stack.method_7939(Math.min(stack.method_7947(), method_58350(stack))); method_5431(); }
	public boolean method_5443(class_1657 player) { return class_1263.method_49105(this, player); }
	public void method_5448() { method_11282().clear(); }
	/**
	 * Always opens; Minecraft returns null when the player fails the lock check.
	 */
	public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) { return method_5465(syncId, playerInventory); }
}
