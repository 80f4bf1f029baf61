// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtList (intermediary class_2499).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
	private final List<class_2520> field_11550 = new ArrayList<>();
	private byte field_11551;

	public byte method_10711() {
		return 9;
	}

	public byte method_10601() {
		return field_11551;
	}

	public class_2520 method_10707() {
		class_2499 l = new class_2499();
		l.field_11551 = field_11551;
		for (class_2520 e : field_11550) l.field_11550.add(e.method_10707());
		return l;
	}

	public String method_10714() {
		return toString();
	}

	@Override
	public class_2520 get(int i) {
		return field_11550.get(i);
	}

	@Override
	public int size() {
		return field_11550.size();
	}

	@Override
	public class_2520 set(int i, class_2520 e) {
		check(e);
		return field_11550.set(i, e);
	}

	@Override
	public void add(int i, class_2520 e) {
		check(e);
		field_11550.add(i, e);
	}

	@Override
	public class_2520 remove(int i) {
		return field_11550.remove(i);
	}

	private void check(class_2520 e) {
		// Also takes end tags (type 0), which Minecraft's NbtList rejects with this exception.
		if (field_11550.isEmpty() || field_11551 == 0) field_11551 = e.method_10711();
		else if (e.method_10711() != field_11551) throw new UnsupportedOperationException("Trying to add tag of type " + e.method_10711() + " to list of " + field_11551);
	}

	public class_2487 method_10602(int i) {
		return i >= 0 && i < size() && get(i) instanceof class_2487 c ? c : new class_2487();
	}

	public double method_10611(int i) {
		// This getter and the float getter below read any numeric tag. Minecraft's NbtList reads
		// only a double or a float tag, and gives 0 otherwise.
		return i >= 0 && i < size() && get(i) instanceof class_2514 n ? n.method_10697() : 0;
	}

	public float method_10604(int i) {
		return i >= 0 && i < size() && get(i) instanceof class_2514 n ? n.method_10700() : 0;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("[");
		for (int i = 0; i < size(); i++) b.append(i > 0 ? "," : "").append(get(i));
		return b.append(']').toString();
	}
}
