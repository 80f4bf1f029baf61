// Stand-in for Minecraft 1.21.1 net.minecraft.screen.slot.Slot (intermediary class_1735).
package net.minecraft;

import com.mojang.datafixers.util.Pair;

public class class_1735 {
	private final int field_7875;
	public final class_1263 field_7871;
	public int field_7874;
	public final int field_7873;
	public final int field_7872;
	public class_1735(class_1263 inventory, int index, int x, int y) { field_7871 = inventory; field_7875 = index; field_7873 = x; field_7872 = y; }
	public class_1799 method_7677() { return field_7871.method_5438(field_7875); }
	public boolean method_7681() { return !method_7677().method_7960(); }
	public void method_53512(class_1799 stack) { method_7673(stack); }
	public void method_7673(class_1799 stack) { field_7871.method_5447(field_7875, stack); method_7668(); }
	public void method_7668() { field_7871.method_5431(); }
	public int method_7675() { return field_7871.method_5444(); }
	public int method_7676(class_1799 stack) { return Math.min(method_7675(), stack.method_7914()); }
	public boolean method_7680(class_1799 stack) { return true; }
	public boolean method_7674(class_1657 player) { return true; }
	public Pair<class_2960, class_2960> method_7679() { return null; }
	public void method_7667(class_1657 player, class_1799 stack) { method_7668(); }
	public class_1799 method_7671(int amount) { return field_7871.method_5434(field_7875, amount); }
	public class_1799 method_32755(class_1799 stack, int count) {
		if (stack.method_7960() || !method_7680(stack)) return stack;
		class_1799 cur = method_7677();
		int n = Math.min(Math.min(count, stack.method_7947()), method_7676(stack) - cur.method_7947());
		if (n <= 0) return stack;
		if (cur.method_7960()) method_53512(stack.method_7971(n));
		else if (class_1799.method_31577(cur, stack)) { stack.method_7934(n); cur.method_7933(n); method_53512(cur); }
		return stack;
	}
}
