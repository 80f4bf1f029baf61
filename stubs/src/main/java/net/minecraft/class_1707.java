// Stand-in for Minecraft 1.21.1 net.minecraft.screen.GenericContainerScreenHandler (intermediary class_1707).
package net.minecraft;

public class class_1707 extends class_1703 {
	private final class_1263 field_7806;
	private final int field_17495;
	public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
		super(type, syncId);
		method_17359(inventory, rows * 9);
		field_7806 = inventory;
		field_17495 = rows;
		inventory.method_5435(playerInventory.field_7546);
		for (int r = 0; r < rows; r++) for (int c = 0; c < 9; c++) method_7621(new class_1735(inventory, c + r * 9, 8 + c * 18, 18 + r * 18));
		int y = (rows - 4) * 18;
		for (int r = 0; r < 3; r++) for (int c = 0; c < 9; c++) method_7621(new class_1735(playerInventory, c + r * 9 + 9, 8 + c * 18, 103 + r * 18 + y));
		for (int c = 0; c < 9; c++) method_7621(new class_1735(playerInventory, c, 8 + c * 18, 161 + y));
	}
	public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) { return new class_1707(class_3917.field_17326, syncId, playerInventory, inventory, 3); }
	public boolean method_7597(class_1657 player) { return field_7806.method_5443(player); }
	public class_1799 method_7601(class_1657 player, int index) {
		class_1735 slot = field_7761.get(index);
		if (!slot.method_7681()) return class_1799.field_8037;
		class_1799 s = slot.method_7677(), orig = s.method_7972();
		int n = field_17495 * 9;
		if (index < n ? !method_7616(s, n, field_7761.size(), true) : !method_7616(s, 0, n, false)) return class_1799.field_8037;
		if (s.method_7960()) slot.method_53512(class_1799.field_8037); else slot.method_7668();
		return orig;
	}
	public void method_7595(class_1657 player) { super.method_7595(player); field_7806.method_5432(player); }
}
