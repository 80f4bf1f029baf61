// Stand-in for Minecraft 1.21.1 net.minecraft.screen.ScreenHandler (intermediary class_1703).
package net.minecraft;

import java.util.*;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	private final class_2371<class_1799> field_7764 = class_2371.method_10211();
	private final List<class_3915> properties = new ArrayList<>();
	private final List<Integer> trackedProperties = new ArrayList<>();
	private final List<class_1712> field_7765 = new ArrayList<>();
	private final class_3917<?> field_17493;
	public final int field_7763;
	private class_1799 field_29205 = class_1799.field_8037;
	protected class_1703(class_3917<?> type, int syncId) { field_17493 = type; field_7763 = syncId; }
	public class_3917<?> method_17358() { if (field_17493 == null) throw new UnsupportedOperationException("Unable to construct this menu by type"); return field_17493; }
	public static void method_17359(class_1263 inv, int expected) { if (inv.method_5439() < expected) throw new IllegalArgumentException("Container size " + inv.method_5439() + " is smaller than expected " + expected); }
	protected class_1735 method_7621(class_1735 slot) { slot.field_7874 = field_7761.size(); field_7761.add(slot); field_7764.add(class_1799.field_8037); return slot; }
	public void method_7596(class_1712 listener) { if (!field_7765.contains(listener)) { field_7765.add(listener); method_7623(); } }
	public void method_7623() {
		for (int i = 0; i < field_7761.size(); i++) {
			class_1799 cur = field_7761.get(i).method_7677();
			if (!class_1799.method_7973(field_7764.get(i), cur)) {
				class_1799 copy = cur.method_7972();
				field_7764.set(i, copy);
				for (class_1712 l : field_7765) l.method_7635(this, i, copy);
			}
		}
		for (int i = 0; i < properties.size(); i++) {
			int v = properties.get(i).method_17407();
			if (trackedProperties.get(i) != v) { trackedProperties.set(i, v); for (class_1712 l : field_7765) l.method_7633(this, i, v); }
		}
	}
	public abstract class_1799 method_7601(class_1657 player, int slot);
	public abstract boolean method_7597(class_1657 player);
	/**
	 * This stub handles only quick-move and pickup clicks, plus dropping the cursor stack outside
	 * the window (slot -999). Swap, clone, throw, drag and pick-all clicks do nothing here, while
	 * Minecraft carries them out.
	 */
	public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
		if (action == class_1713.field_7794 && slotIndex >= 0) {
			class_1735 slot = field_7761.get(slotIndex);
			if (!slot.method_7674(player)) return;
			class_1799 moved = method_7601(player, slotIndex);
			while (!moved.method_7960() && class_1799.method_7984(slot.method_7677(), moved)) moved = method_7601(player, slotIndex);
		} else if (action == class_1713.field_7790 && slotIndex >= 0) {
			class_1735 slot = field_7761.get(slotIndex);
			class_1799 inSlot = slot.method_7677();
			if (field_29205.method_7960()) {
				if (!inSlot.method_7960() && slot.method_7674(player)) { field_29205 = slot.method_7671(button == 0 ? inSlot.method_7947() : (inSlot.method_7947() + 1) / 2); slot.method_7667(player, field_29205); }
			} else if (inSlot.method_7960() || class_1799.method_31577(inSlot, field_29205)) {
				slot.method_32755(field_29205, button == 0 ? field_29205.method_7947() : 1);
			} else if (slot.method_7680(field_29205) && slot.method_7674(player) && field_29205.method_7947() <= slot.method_7676(field_29205)) {
				class_1799 c = field_29205; field_29205 = inSlot; slot.method_53512(c);
			}
		} else if (action == class_1713.field_7790 && slotIndex == -999 && !field_29205.method_7960()) {
			player.method_7328(field_29205, true);
			field_29205 = class_1799.field_8037;
		}
		method_7623();
	}
	public void method_7595(class_1657 player) {
		if (!field_29205.method_7960()) {
			if (!player.method_31548().method_7394(field_29205) && !field_29205.method_7960()) player.method_7328(field_29205, false);
			field_29205 = class_1799.field_8037;
		}
	}
	protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
		boolean changed = false;
		if (stack.method_7946()) {
			for (int i = fromLast ? end - 1 : start; !stack.method_7960() && (fromLast ? i >= start : i < end); i += fromLast ? -1 : 1) {
				class_1735 slot = field_7761.get(i);
				class_1799 s = slot.method_7677();
				if (!s.method_7960() && class_1799.method_31577(stack, s)) {
					int max = slot.method_7676(s), total = s.method_7947() + stack.method_7947();
					if (total <= max) { stack.method_7939(0); s.method_7939(total); slot.method_7668(); changed = true; }
					else if (s.method_7947() < max) { stack.method_7934(max - s.method_7947()); s.method_7939(max); slot.method_7668(); changed = true; }
				}
			}
		}
		if (!stack.method_7960()) {
			for (int i = fromLast ? end - 1 : start; fromLast ? i >= start : i < end; i += fromLast ? -1 : 1) {
				class_1735 slot = field_7761.get(i);
				if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
					int max = slot.method_7676(stack);
					slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), max)));
					changed = true;
					break;
				}
			}
		}
		return changed;
	}
}
