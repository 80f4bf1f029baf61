// Stand-in for Minecraft 1.21.1 net.minecraft.screen.SimpleNamedScreenHandlerFactory (intermediary class_747).
package net.minecraft;

public final class class_747 implements class_3908 {
	private final class_2561 field_17280;
	private final class_1270 field_17281;
	public class_747(class_1270 baseFactory, class_2561 name) { field_17281 = baseFactory; field_17280 = name; }
	public class_2561 method_5476() { return field_17280; }
	public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) { return field_17281.createMenu(syncId, inv, player); }
}
