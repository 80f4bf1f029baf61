// Stand-in for Minecraft 1.21.1 net.minecraft.block.entity.ChestBlockEntity (intermediary class_2595).
package net.minecraft;

public class class_2595 extends class_2621 {
	private class_2371<class_1799> field_11927 = class_2371.method_10213(27, class_1799.field_8037);
	protected class_2595(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
	public class_2595(class_2338 pos, class_2680 state) { this(class_2591.field_11914, pos, state); }
	public int method_5439() { return 27; }
	protected class_2561 method_17823() { return class_2561.method_43471("container.chest"); }
	protected class_2371<class_1799> method_11282() { return field_11927; }
	/**
	 * Ignores loot table tags, which Minecraft reads first and which then replace the item list.
	 */
	protected void method_11014(class_2487 nbt, class_7225.class_7874 lookup) {
		super.method_11014(nbt, lookup);
		field_11927 = class_2371.method_10213(method_5439(), class_1799.field_8037);
		class_1262.method_5429(nbt, field_11927, lookup);
	}
	protected void method_11007(class_2487 nbt, class_7225.class_7874 lookup) {
		super.method_11007(nbt, lookup);
		class_1262.method_5426(nbt, field_11927, lookup);
	}
	protected class_1703 method_5465(int syncId, class_1661 playerInventory) { return class_1707.method_19245(syncId, playerInventory, this); }
}
