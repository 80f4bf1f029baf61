// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screen.ingame.HandledScreen (intermediary class_465).
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected final T field_2797;
	protected final class_2561 field_29347;
	protected int field_2776;
	protected int field_2800;
	protected int field_25267 = 8;
	protected int field_25268 = 6;
	protected int field_25269 = 8;
	protected int field_25270;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
		this.field_29347 = class_2561.method_43471("container.inventory");
		this.field_25270 = field_2779 - 94;
	}

	@Override
	protected void method_25426() {
		this.field_2776 = (field_22789 - field_2792) / 2;
		this.field_2800 = (field_22790 - field_2779) / 2;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		context.method_51448().method_22903();
		context.method_51448().method_46416(field_2776, field_2800, 0);
		for (class_1735 slot : field_2797.field_7761) {
			context.method_51427(slot.method_7677(), slot.field_7873, slot.field_7872);
			context.method_51432(field_22793, slot.method_7677(), slot.field_7873, slot.field_7872, null);
		}
		method_2388(context, mouseX, mouseY);
		context.method_51448().method_22909();
	}

	@Override
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25420(context, mouseX, mouseY, delta);
		method_2389(context, delta, mouseX, mouseY);
	}

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

	protected void method_2388(class_332 context, int mouseX, int mouseY) {
		context.method_51439(field_22793, field_22785, field_25267, field_25268, 4210752, false);
		context.method_51439(field_22793, field_29347, field_25269, field_25270, 4210752, false);
	}

	protected void method_2380(class_332 context, int x, int y) {
		class_1735 slot = method_2386(x, y);
		// Shows only the stack's name; Minecraft's screen draws the full item tooltip, and only
		// while the cursor holds no stack.
		if (slot != null && !slot.method_7677().method_7960()) context.method_51438(field_22793, slot.method_7677().method_7964(), x, y);
	}

	private class_1735 method_2386(double x, double y) {
		for (class_1735 slot : field_2797.field_7761)
			if (x >= field_2776 + slot.field_7873 - 1 && x < field_2776 + slot.field_7873 + 17 && y >= field_2800 + slot.field_7872 - 1 && y < field_2800 + slot.field_7872 + 17) return slot;
		return null;
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (super.method_25402(mouseX, mouseY, button)) return true;
		class_1735 slot = method_2386(mouseX, mouseY);
		if (slot == null) return false;
		// Clicks go straight to the handler; Minecraft's screen also handles dragging across slots
		// and double-click collecting.
		field_2797.method_7593(slot.field_7874, button, method_25442() ? class_1713.field_7794 : class_1713.field_7790, field_22787.field_1724);
		return true;
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (super.method_25404(keyCode, scanCode, modifiers)) return true;
		// Only the inventory key closes here; Minecraft's screen also handles hotbar-number swaps
		// and the drop key.
		if (!field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) return false;
		method_25419();
		return true;
	}

	@Override
	public void method_25432() {
		if (field_22787.field_1724 != null) field_2797.method_7595(field_22787.field_1724);
	}

	@Override
	public void method_25419() {
		field_22787.field_1724.method_7346();
		super.method_25419();
	}
}
