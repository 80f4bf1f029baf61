// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.widget.SliderWidget (intermediary class_357).
package net.minecraft;

public abstract class class_357 extends class_339 {
	protected double field_22753;

	public class_357(int x, int y, int width, int height, class_2561 text, double value) {
		super(x, y, width, height, text);
		this.field_22753 = value;
	}

	protected abstract void method_25346();
	protected abstract void method_25344();

	@Override
	public void method_25348(double mouseX, double mouseY) { method_25345(mouseX); }

	private void method_25345(double mouseX) { method_25347((mouseX - (method_46426() + 4)) / (field_22758 - 8)); }

	private void method_25347(double value) {
		double old = field_22753;
		field_22753 = Math.max(0.0, Math.min(1.0, value));
		if (old != field_22753) method_25344();
		method_25346();
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Moves at once; the real slider first needs a toggle key press to select it.
		if (keyCode != 263 && keyCode != 262) return false;
		method_25347(field_22753 + (keyCode == 263 ? -1.0F : 1.0F) / (field_22758 - 8));
		return true;
	}
}
