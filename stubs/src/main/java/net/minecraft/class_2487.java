// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtCompound (intermediary class_2487).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Pattern;

public class class_2487 implements class_2520 {
	private static final Pattern SIMPLE = Pattern.compile("[A-Za-z0-9._+-]+");
	/**
	 * Keeps insertion order, and the binary writer follows that order. Minecraft's NbtCompound
	 * uses a HashMap, which has no set order.
	 */
	private final Map<String, class_2520> field_11515 = new LinkedHashMap<>();

	public byte method_10711() {
		return 10;
	}

	public class_2487 method_10553() {
		class_2487 c = new class_2487();
		field_11515.forEach((k, v) -> c.field_11515.put(k, v.method_10707()));
		return c;
	}

	public class_2520 method_10707() {
		return method_10553();
	}

	public String method_10714() {
		return toString();
	}

	public Set<String> method_10541() {
		return field_11515.keySet();
	}

	public int method_10546() {
		return field_11515.size();
	}

	public boolean method_33133() {
		return field_11515.isEmpty();
	}

	public class_2520 method_10566(String key, class_2520 element) {
		// Stores a null element as given. Minecraft's NbtCompound throws IllegalArgumentException
		// for a null value.
		return field_11515.put(key, element);
	}

	public class_2520 method_10580(String key) {
		return field_11515.get(key);
	}

	public void method_10551(String key) {
		field_11515.remove(key);
	}

	public byte method_10540(String key) {
		class_2520 e = field_11515.get(key);
		return e == null ? 0 : e.method_10711();
	}

	public boolean method_10545(String key) {
		return field_11515.containsKey(key);
	}

	public boolean method_10573(String key, int type) {
		int t = method_10540(key);
		return t == type || type == 99 && t >= 1 && t <= 6;
	}

	public void method_10567(String key, byte v) {
		put(key, class_2481.method_23233(v));
	}

	public void method_10575(String key, short v) {
		put(key, class_2516.method_23254(v));
	}

	public void method_10569(String key, int v) {
		put(key, class_2497.method_23247(v));
	}

	public void method_10548(String key, float v) {
		put(key, class_2494.method_23244(v));
	}

	public void method_10549(String key, double v) {
		put(key, class_2489.method_23241(v));
	}

	public void method_10556(String key, boolean v) {
		put(key, class_2481.method_23234(v));
	}

	public void method_10582(String key, String v) {
		put(key, class_2519.method_23256(v));
	}

	public void method_25927(String key, UUID v) {
		put(key, class_2512.method_25929(v));
	}

	private void put(String key, class_2520 e) {
		field_11515.put(key, e);
	}

	public UUID method_25926(String key) {
		return class_2512.method_25930(field_11515.get(key));
	}

	public boolean method_25928(String key) {
		return field_11515.get(key) instanceof class_2495 a && a.method_10588().length == 4;
	}

	private class_2514 num(String key) {
		return field_11515.get(key) instanceof class_2514 n ? n : null;
	}

	public byte method_10571(String key) {
		class_2514 n = num(key);
		return n == null ? 0 : n.method_10698();
	}

	public short method_10568(String key) {
		class_2514 n = num(key);
		return n == null ? 0 : n.method_10696();
	}

	public int method_10550(String key) {
		class_2514 n = num(key);
		return n == null ? 0 : n.method_10701();
	}

	public float method_10583(String key) {
		class_2514 n = num(key);
		return n == null ? 0 : n.method_10700();
	}

	public double method_10574(String key) {
		class_2514 n = num(key);
		return n == null ? 0 : n.method_10697();
	}

	public boolean method_10577(String key) {
		return method_10571(key) != 0;
	}

	public String method_10558(String key) {
		return field_11515.get(key) instanceof class_2519 s ? s.method_10714() : "";
	}

	public class_2487 method_10562(String key) {
		return field_11515.get(key) instanceof class_2487 c ? c : new class_2487();
	}

	public class_2499 method_10554(String key, int type) {
		if (field_11515.get(key) instanceof class_2499 l && (l.isEmpty() || l.method_10601() == type)) return l;
		return new class_2499();
	}

	public class_2487 method_10543(class_2487 other) {
		other.field_11515.forEach((k, v) -> {
			if (v instanceof class_2487 c && field_11515.get(k) instanceof class_2487 mine) mine.method_10543(c);
			else field_11515.put(k, v.method_10707());
		});
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2487 c && c.field_11515.equals(field_11515);
	}

	@Override
	public int hashCode() {
		return field_11515.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		for (String k : new TreeSet<>(field_11515.keySet())) {
			if (b.length() > 1) b.append(',');
			b.append(SIMPLE.matcher(k).matches() ? k : class_2519.method_10706(k)).append(':').append(field_11515.get(k));
		}
		return b.append('}').toString();
	}
}
