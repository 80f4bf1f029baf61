// Stand-in for Minecraft 1.21.1 net.minecraft.entity.player.PlayerInventory (intermediary class_1661).
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
	public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
	public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
	public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
	private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);
	public int field_7545;
	public final class_1657 field_7546;

	public class_1661(class_1657 player) { this.field_7546 = player; }

	public class_1799 method_7391() { return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037; }

	public int method_7376() {
		for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i).method_7960()) return i;
		return -1;
	}
	public int method_7390(class_1799 stack) {
		if (canStack(method_5438(field_7545), stack)) return field_7545;
		if (canStack(method_5438(40), stack)) return 40;
		for (int i = 0; i < field_7547.size(); i++) if (canStack(field_7547.get(i), stack)) return i;
		return -1;
	}
	private boolean canStack(class_1799 existing, class_1799 stack) {
		return !existing.method_7960() && class_1799.method_31577(existing, stack) && existing.method_7946() && existing.method_7947() < existing.method_7914();
	}

	public boolean method_7394(class_1799 stack) { return method_7367(-1, stack); }
	public boolean method_7367(int slot, class_1799 stack) {
		if (stack.method_7960()) return false;
		if (stack.method_7986()) {
			if (slot == -1) slot = method_7376();
			if (slot < 0) return false;
			field_7547.set(slot, stack.method_7972());
			stack.method_7939(0);
			return true;
		}
		int before;
		do {
			before = stack.method_7947();
			if (slot == -1) stack.method_7939(addStack(stack));
			else stack.method_7939(addStack(slot, stack));
		} while (!stack.method_7960() && stack.method_7947() < before);
		if (stack.method_7947() == before && field_7546.method_7337()) { stack.method_7939(0); return true; }
		return stack.method_7947() < before;
	}
	private int addStack(class_1799 stack) {
		int i = method_7390(stack);
		if (i == -1) i = method_7376();
		return i == -1 ? stack.method_7947() : addStack(i, stack);
	}
	private int addStack(int slot, class_1799 stack) {
		int count = stack.method_7947();
		class_1799 existing = method_5438(slot);
		if (existing.method_7960()) { existing = stack.method_46651(0); method_5447(slot, existing); }
		int move = Math.min(count, Math.min(existing.method_7914(), method_5444()) - existing.method_7947());
		if (move <= 0) return count;
		existing.method_7933(move);
		return count - move;
	}

	private class_2371<class_1799> listFor(int[] slot) {
		for (class_2371<class_1799> l : combined) {
			if (slot[0] < l.size()) return l;
			slot[0] -= l.size();
		}
		return null;
	}
	@Override
	public int method_5439() { return field_7547.size() + field_7548.size() + field_7544.size(); }
	@Override
	public boolean method_5442() {
		for (class_2371<class_1799> l : combined) for (class_1799 s : l) if (!s.method_7960()) return false;
		return true;
	}
	@Override
	public class_1799 method_5438(int slot) {
		int[] s = {slot};
		class_2371<class_1799> l = listFor(s);
		return l == null ? class_1799.field_8037 : l.get(s[0]);
	}
	@Override
	public class_1799 method_5434(int slot, int amount) {
		int[] s = {slot};
		class_2371<class_1799> l = listFor(s);
		return l != null && !l.get(s[0]).method_7960() ? l.get(s[0]).method_7971(amount) : class_1799.field_8037;
	}
	@Override
	public class_1799 method_5441(int slot) {
		int[] s = {slot};
		class_2371<class_1799> l = listFor(s);
		if (l == null) return class_1799.field_8037;
		class_1799 old = l.get(s[0]);
		l.set(s[0], class_1799.field_8037);
		return old;
	}
	@Override
	public void method_5447(int slot, class_1799 stack) {
		int[] s = {slot};
		class_2371<class_1799> l = listFor(s);
		if (l != null) l.set(s[0], stack);
	}
	/**
	 * Empty in this stub, so marking the inventory dirty has no effect; in Minecraft this
	 * increments the inventory's change counter.
	 */
	@Override
	public void method_5431() {}
	@Override
	public boolean method_5443(class_1657 player) { return !field_7546.method_31481() && player.method_5858(field_7546) <= 64.0; }
	@Override
	public void method_5448() { for (class_2371<class_1799> l : combined) l.clear(); }

	public class_2499 method_7384(class_2499 list) {
		for (int i = 0; i < method_5439(); i++) {
			class_1799 s = method_5438(i);
			if (s.method_7960()) continue;
			class_2487 c = new class_2487();
			c.method_10567("Slot", (byte) (i < 36 ? i : i < 40 ? i - 36 + 100 : 150));
			list.add(s.method_57376(field_7546.method_56673(), c));
		}
		return list;
	}
	public void method_7397(class_2499 list) {
		method_5448();
		for (int k = 0; k < list.size(); k++) {
			class_2487 c = list.method_10602(k);
			int slot = c.method_10571("Slot") & 255;
			class_1799 s = class_1799.method_57359(field_7546.method_56673(), c);
			if (slot < 36) field_7547.set(slot, s);
			else if (slot >= 100 && slot < 104) field_7548.set(slot - 100, s);
			else if (slot == 150) field_7544.set(0, s);
		}
	}
}
