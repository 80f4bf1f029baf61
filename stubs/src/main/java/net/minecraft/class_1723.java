// Stand-in for Minecraft 1.21.1 net.minecraft.screen.PlayerScreenHandler (intermediary class_1723).
package net.minecraft;

public class class_1723 extends class_1703 {
	public static final class_2960 field_21668 = class_2960.method_60656("textures/atlas/blocks.png");
	public static final class_2960 field_21669 = class_2960.method_60656("item/empty_armor_slot_helmet");
	public static final class_2960 field_21670 = class_2960.method_60656("item/empty_armor_slot_chestplate");
	public static final class_2960 field_21671 = class_2960.method_60656("item/empty_armor_slot_leggings");
	public static final class_2960 field_21672 = class_2960.method_60656("item/empty_armor_slot_boots");
	public static final class_2960 field_21673 = class_2960.method_60656("item/empty_armor_slot_shield");
	public final boolean field_7817;
	private final class_1657 field_7816;
	public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
		super(null, 0);
		field_7817 = onServer;
		field_7816 = owner;
		class_1277 crafting = new class_1277(5);
		method_7621(new class_1735(crafting, 0, 154, 28));
		for (int i = 0; i < 4; i++) method_7621(new class_1735(crafting, i + 1, 98 + i % 2 * 18, 18 + i / 2 * 18));
		for (int i = 0; i < 4; i++) method_7621(new class_1735(inventory, 39 - i, 8, 8 + i * 18));
		for (int r = 0; r < 3; r++) for (int c = 0; c < 9; c++) method_7621(new class_1735(inventory, c + (r + 1) * 9, 8 + c * 18, 84 + r * 18));
		for (int c = 0; c < 9; c++) method_7621(new class_1735(inventory, c, 8 + c * 18, 142));
		method_7621(new class_1735(inventory, 40, 77, 62));
	}
	public boolean method_7597(class_1657 player) { return true; }
	public class_1799 method_7601(class_1657 player, int index) {
		class_1735 slot = field_7761.get(index);
		if (!slot.method_7681()) return class_1799.field_8037;
		class_1799 s = slot.method_7677(), orig = s.method_7972();
		// Unlike Minecraft, this stub never routes armor to its free armor slot or equippable
		// items to the offhand. It also treats the crafting output like any other slot rather than
		// crafting from it.
		boolean ok = index < 9 || index == 45 ? method_7616(s, 9, 45, false) : index < 36 ? method_7616(s, 36, 45, false) : method_7616(s, 9, 36, false);
		if (!ok) return class_1799.field_8037;
		if (s.method_7960()) slot.method_53512(class_1799.field_8037); else slot.method_7668();
		return orig;
	}
}
