// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.widget.TextFieldWidget (intermediary class_342).
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
	private String field_2092 = "";
	private int field_2108 = 32;
	private Consumer<String> field_2088;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
		super(x, y, width, height, text);
	}

	public void method_1863(Consumer<String> listener) { this.field_2088 = listener; }
	public String method_1882() { return field_2092; }

	public void method_1880(int maxLength) {
		this.field_2108 = maxLength;
		if (field_2092.length() > maxLength) method_1852(field_2092.substring(0, maxLength));
	}

	public void method_1852(String text) {
		this.field_2092 = text.length() > field_2108 ? text.substring(0, field_2108) : text;
		if (field_2088 != null) field_2088.accept(field_2092);
	}

	/**
	 * Always appends at the end; the real widget inserts at the cursor and replaces any selection.
	 */
	public void method_1867(String text) { method_1852(field_2092 + text); }

	@Override
	public boolean method_25400(char chr, int modifiers) {
		if (!method_25370() || !field_22763 || chr < ' ' || chr == 127 || chr == '\u00a7') return false;
		method_1867(Character.toString(chr));
		return true;
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (!method_25370() || !field_22763 || keyCode != 259 || field_2092.isEmpty()) return false;
		method_1852(field_2092.substring(0, field_2092.length() - 1));
		return true;
	}

	@Override
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_51433(class_310.method_1551().field_1772, field_2092, method_46426() + 4, method_46427() + (field_22759 - 8) / 2, 0xE0E0E0, true);
	}
}
