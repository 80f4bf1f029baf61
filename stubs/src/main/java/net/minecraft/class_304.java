// Stand-in for Minecraft 1.21.1 net.minecraft.client.option.KeyBinding (intermediary class_304).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	public static final List<class_304> ALL = new ArrayList<>();
	private final String field_1660;
	private final String field_1659;
	private final class_3675.class_306 field_1654;
	private class_3675.class_306 field_1655;
	private boolean field_1653;
	private int field_1661;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.field_1660 = translationKey;
		this.field_1659 = category;
		this.field_1654 = type.method_1447(code);
		this.field_1655 = field_1654;
		ALL.add(this);
	}

	public class_304(String translationKey, int code, String category) { this(translationKey, class_3675.class_307.field_1668, code, category); }

	/**
	 * Updates every binding on the key; Minecraft's map-based lookup reaches only one.
	 */
	public static void method_1416(class_3675.class_306 key, boolean pressed) {
		for (class_304 binding : ALL) if (binding.field_1655.equals(key)) binding.method_23481(pressed);
	}

	public static void method_1420(class_3675.class_306 key) {
		for (class_304 binding : ALL) if (binding.field_1655.equals(key)) binding.field_1661++;
	}

	public boolean method_1436() {
		if (field_1661 == 0) return false;
		field_1661--;
		return true;
	}

	public void method_23481(boolean pressed) { this.field_1653 = pressed; }
	/**
	 * Ignores scanCode and key type; Minecraft matches scan codes when the key is unknown.
	 */
	public boolean method_1417(int keyCode, int scanCode) { return field_1655.code() == keyCode; }
	public String method_1431() { return field_1660; }
	public class_3675.class_306 method_1429() { return field_1654; }
}
