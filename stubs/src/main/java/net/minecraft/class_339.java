// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.widget.ClickableWidget (intermediary class_339).
package net.minecraft;

public abstract class class_339 implements class_4068, class_364 {
	protected int field_22758;
	protected int field_22759;
	private int field_22760;
	private int field_22761;
	private class_2561 field_22754;
	public boolean field_22763 = true;
	public boolean field_22764 = true;
	private boolean field_22756;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.field_22760 = x;
		this.field_22761 = y;
		this.field_22758 = width;
		this.field_22759 = height;
		this.field_22754 = message;
	}

	public int method_46426() { return field_22760; }
	public int method_46427() { return field_22761; }
	public void method_46421(int x) { this.field_22760 = x; }
	public void method_46419(int y) { this.field_22761 = y; }
	public int method_25368() { return field_22758; }
	public int method_25364() { return field_22759; }
	public class_2561 method_25369() { return field_22754; }
	public void method_25355(class_2561 message) { this.field_22754 = message; }
	protected class_5250 method_25360() { return field_22754.method_27661(); }

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		if (field_22764) method_48579(context, mouseX, mouseY, delta);
	}

	/**
	 * Draws the message centred, grey when inactive; Minecraft declares this abstract for each
	 * widget.
	 */
	protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_27534(class_310.method_1551().field_1772, field_22754, field_22760 + field_22758 / 2, field_22761 + (field_22759 - 8) / 2, field_22763 ? 0xFFFFFF : 0xA0A0A0);
	}

	public void method_25348(double mouseX, double mouseY) {}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (field_22763 && field_22764 && button == 0 && method_25405(mouseX, mouseY)) {
			method_25348(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean method_25405(double mouseX, double mouseY) {
		return field_22763 && field_22764 && mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
	}

	@Override
	public void method_25365(boolean focused) { this.field_22756 = focused; }

	@Override
	public boolean method_25370() { return field_22756; }
}
