// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screen.Screen (intermediary class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public abstract class class_437 implements class_364, class_4068 {
	protected final class_2561 field_22785;
	private final List<class_364> field_22786 = new ArrayList<>();
	private final List<class_4068> drawables = new ArrayList<>();
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;
	private class_364 focused;
	private boolean initialized;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public class_2561 method_25440() { return field_22785; }
	public List<? extends class_364> method_25396() { return field_22786; }

	public void method_25395(class_364 element) {
		if (focused != null && focused != element) focused.method_25365(false);
		focused = element;
		if (element != null) element.method_25365(true);
	}

	public final void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		if (!initialized) method_25426();
		initialized = true;
		ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
	}

	public void method_25410(class_310 client, int width, int height) {
		this.field_22789 = width;
		this.field_22790 = height;
		method_41843();
	}

	protected void method_25426() {}
	public void method_25393() {}
	public void method_25432() {}
	public boolean method_25421() { return true; }
	public boolean method_25422() { return true; }

	protected void method_41843() {
		method_37067();
		method_25395(null);
		method_25426();
	}

	protected void method_37067() {
		field_22786.clear();
		drawables.clear();
	}

	protected <T extends class_364 & class_4068> T method_37063(T child) {
		drawables.add(child);
		field_22786.add(child);
		return child;
	}

	protected <T extends class_364> T method_25429(T child) {
		field_22786.add(child);
		return child;
	}

	protected void method_48265(class_364 element) { method_25395(element); }

	public void method_25419() { field_22787.method_1507(null); }

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);
		for (class_4068 drawable : List.copyOf(drawables)) drawable.method_25394(context, mouseX, mouseY, delta);
	}

	/**
	 * This only bumps the context's backgrounds counter; Minecraft draws the screen background
	 * here.
	 */
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { context.backgrounds++; }
	public void method_52752(class_332 context) { context.backgrounds++; }

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (class_364 child : List.copyOf(field_22786)) {
			if (child.method_25402(mouseX, mouseY, button)) {
				method_25395(child);
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Escape closes the screen and all other keys go only to the focused element. Minecraft's
		// screen also moves focus with Tab and the arrow keys.
		if (keyCode == 256 && method_25422()) {
			method_25419();
			return true;
		}
		return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean method_25400(char chr, int modifiers) { return focused != null && focused.method_25400(chr, modifiers); }

	@Override
	public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {
		for (class_364 child : List.copyOf(field_22786)) if (child.method_25405(mouseX, mouseY) && child.method_25401(mouseX, mouseY, horizontal, vertical)) return true;
		return false;
	}

	@Override
	public void method_25365(boolean focused) {}

	@Override
	public boolean method_25370() { return true; }

	/**
	 * This queries the keys with window handle 0, where Minecraft passes the client window's
	 * handle.
	 */
	public static boolean method_25442() { return class_3675.method_15987(0, 340) || class_3675.method_15987(0, 344); }
	public static boolean method_25443() { return class_3675.method_15987(0, 342) || class_3675.method_15987(0, 346); }
}
