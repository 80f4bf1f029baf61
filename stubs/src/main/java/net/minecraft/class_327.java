// Stand-in for Minecraft 1.21.1 net.minecraft.client.font.TextRenderer (intermediary class_327).
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;

	/**
	 * Every character counts as 6 pixels here.
	 */
	public int method_1727(String text) { return text == null ? 0 : 6 * text.length(); }
	public int method_27525(class_5348 text) { return method_1727(text.getString()); }
}
