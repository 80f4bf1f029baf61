// Stand-in for Minecraft 1.21.1 net.minecraft.inventory.SimpleInventory (intermediary class_1277).
package net.minecraft;

import java.util.*;

public class class_1277 implements class_1263 {
	private final int field_5831;
	public final class_2371<class_1799> field_5828;
	public class_1277(int size) { field_5831 = size; field_5828 = class_2371.method_10213(size, class_1799.field_8037); }
	public int method_5439() { return field_5831; }
	public boolean method_5442() { for (class_1799 s : field_5828) if (!s.method_7960()) return false; return true; }
	public class_1799 method_5438(int slot) { return slot >= 0 && slot < field_5828.size() ? field_5828.get(slot) : class_1799.field_8037; }
	public class_1799 method_5434(int slot, int amount) { class_1799 r = class_1262.method_5430(field_5828, slot, amount); if (!r.method_7960()) method_5431(); return r; }
	public class_1799 method_5441(int slot) { class_1799 s = field_5828.get(slot); if (s.method_7960()) return class_1799.field_8037; field_5828.set(slot, class_1799.field_8037); return s; }
	public void method_5447(int slot, class_1799 stack) { field_5828.set(slot, stack); if (!stack.method_7960()) stack.method_7939(Math.min(stack.method_7947(), method_58350(stack))); method_5431(); }
	private List<class_1265> field_5829;
	public void method_5489(class_1265 l) { if (field_5829 == null) field_5829 = new ArrayList<>(); field_5829.add(l); }
	public void method_5431() { if (field_5829 != null) for (class_1265 l : field_5829) l.method_5453(this); }
	public boolean method_5443(class_1657 player) { return true; }
	public void method_5448() { field_5828.clear(); method_5431(); }
	public class_2371<class_1799> method_54454() { return field_5828; }
	public boolean method_27070(class_1799 stack) {
		for (class_1799 s : field_5828) if (s.method_7960() || class_1799.method_31577(s, stack) && s.method_7947() < s.method_7914()) return true;
		return false;
	}
	public class_1799 method_5491(class_1799 stack) {
		if (stack.method_7960()) return class_1799.field_8037;
		class_1799 rest = stack.method_7972();
		for (int i = 0; i < field_5831 && !rest.method_7960(); i++) {
			class_1799 s = field_5828.get(i);
			if (class_1799.method_31577(s, rest)) {
				int move = Math.min(rest.method_7947(), method_58350(s) - s.method_7947());
				if (move > 0) { s.method_7933(move); rest.method_7934(move); }
			}
		}
		// Can fill several empty slots, each up to the max count; Minecraft puts the whole
		// remainder into the first empty slot.
		for (int i = 0; i < field_5831 && !rest.method_7960(); i++) if (field_5828.get(i).method_7960()) field_5828.set(i, rest.method_7971(method_58350(rest)));
		// Listeners are told even if nothing moved; Minecraft notifies only when a stack changes.
		method_5431();
		return rest.method_7960() ? class_1799.field_8037 : rest;
	}
	public class_1799 method_20631(class_1792 item, int count) {
		class_1799 out = new class_1799(item, 0);
		for (int i = field_5831 - 1; i >= 0 && out.method_7947() < count; i--) {
			class_1799 s = field_5828.get(i);
			if (s.method_7909() == item) { int n = Math.min(count - out.method_7947(), s.method_7947()); s.method_7934(n); out.method_7933(n); }
		}
		if (!out.method_7960()) method_5431();
		return out.method_7960() ? class_1799.field_8037 : out;
	}
	public void method_7659(class_2499 list, class_7225.class_7874 lookup) {
		method_5448();
		for (int i = 0; i < list.size(); i++) class_1799.method_57360(lookup, list.get(i)).ifPresent(this::method_5491);
	}
	public class_2499 method_7660(class_7225.class_7874 lookup) {
		class_2499 l = new class_2499();
		for (class_1799 s : field_5828) if (!s.method_7960()) l.add(s.method_57358(lookup));
		return l;
	}
	public String toString() { return field_5828.stream().filter(s -> !s.method_7960()).toList().toString(); }
}
