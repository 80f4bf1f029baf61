// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.DrawContext (intermediary class_332).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public record DrawnText(String text, int x, int y, int color) {
		@Override
		public String toString() { return x + "," + y + " #" + Integer.toHexString(color) + " " + text; }
	}

	public final List<DrawnText> texts = new ArrayList<>();
	public int backgrounds;
	private final class_4587 field_44657 = new class_4587();

	public class_4587 method_51448() { return field_44657; }

	public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
		if (text == null) return 0;
		texts.add(new DrawnText(text, field_44657.screenX(x), field_44657.screenY(y), color));
		return x + renderer.method_1727(text);
	}

	public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
		return method_51433(renderer, text.getString(), x, y, color, shadow);
	}

	public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) { return method_51439(renderer, text, x, y, color, true); }

	public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
		method_51439(renderer, text, centerX - renderer.method_27525(text) / 2, y, color, true);
	}

	/**
	 * Draws just the text at the tooltip offset, with no background or screen clamping.
	 */
	public void method_51438(class_327 renderer, class_2561 text, int x, int y) { method_51439(renderer, text, x + 12, y - 12, 0xFFFFFF, true); }

	/**
	 * Draws only the count; Minecraft also draws the durability bar and cooldown overlay.
	 */
	public void method_51432(class_327 renderer, class_1799 stack, int x, int y, String countOverride) {
		String count = countOverride == null ? String.valueOf(stack.method_7947()) : countOverride;
		if (!stack.method_7960() && (countOverride != null || stack.method_7947() != 1))
			method_51433(renderer, count, x + 17 - renderer.method_1727(count), y + 9, 0xFFFFFF, true);
	}

	/**
	 * These draw nothing here; only text calls are recorded.
	 */
	public void method_51427(class_1799 stack, int x, int y) {}
	public void method_25294(int x1, int y1, int x2, int y2, int color) {}
	public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {}
	public void method_52706(class_2960 texture, int x, int y, int width, int height) {}
	public void method_44379(int x1, int y1, int x2, int y2) {}
	public void method_44380() {}
}
