// Stand-in for Minecraft 1.21.1 net.minecraft.item.BlockItem (intermediary class_1747).
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 field_7901;
	public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); this.field_7901 = block; if (block.item == null) block.item = this; }
	public class_2248 method_7711() { return field_7901; }
	public class_1269 method_7884(class_1838 context) { return method_7712(new class_1750(context)); }
	public class_1269 method_7712(class_1750 ctx) {
		if (!field_7901.method_9564().method_26215() && ctx.method_7716()) {
			class_2680 state = field_7901.method_9605(ctx);
			if (state != null && field_7901.canPlace(ctx.method_8045(), ctx.method_8037())) {
				class_1937 world = ctx.method_8045();
				class_2338 pos = ctx.method_8037();
				// This stub returns before placing when the world is a client world. Minecraft
				// places the block on both sides.
				if (world.field_9236) return class_1269.field_5812;
				world.method_8652(pos, state, 11);
				field_7901.method_9567(world, pos, state, ctx.method_8036(), ctx.method_8041());
				if (ctx.method_8036() == null || !ctx.method_8036().method_7337()) ctx.method_8041().method_7934(1);
				return class_1269.field_21466;
			}
		}
		return class_1269.field_5814;
	}
	public String method_7876() { return field_7901.method_9539(); }
}
