// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.widget.CyclingButtonWidget (intermediary class_5676).
package net.minecraft;

public class class_5676<T> extends class_339 {
	private T field_27965;

	class_5676(int x, int y, int width, int height, class_2561 message, T value) {
		super(x, y, width, height, message);
		this.field_27965 = value;
	}
}
