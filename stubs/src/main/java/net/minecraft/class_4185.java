// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.widget.ButtonWidget (intermediary class_4185).
package net.minecraft;

public class class_4185 extends class_339 {
	protected final class_4241 field_22767;

	protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
		super(x, y, width, height, message);
		this.field_22767 = onPress;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

	public void method_25306() { field_22767.onPress(this); }

	@Override
	public void method_25348(double mouseX, double mouseY) { method_25306(); }

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// No click sound plays; Minecraft plays one before pressing.
		if (!field_22763 || !field_22764 || keyCode != 257 && keyCode != 32 && keyCode != 335) return false;
		method_25306();
		return true;
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public static class class_7840 {
		private final class_2561 field_40756;
		private final class_4241 field_40757;
		private int field_40759;
		private int field_40760;
		private int field_40761 = 150;
		private int field_40762 = 20;

		public class_7840(class_2561 message, class_4241 onPress) {
			this.field_40756 = message;
			this.field_40757 = onPress;
		}

		public class_7840 method_46433(int x, int y) {
			this.field_40759 = x;
			this.field_40760 = y;
			return this;
		}

		public class_7840 method_46437(int width, int height) {
			this.field_40761 = width;
			this.field_40762 = height;
			return this;
		}

		public class_7840 method_46434(int x, int y, int width, int height) { return method_46433(x, y).method_46437(width, height); }

		public class_4185 method_46431() { return new class_4185(field_40759, field_40760, field_40761, field_40762, field_40756, field_40757); }
	}
}
