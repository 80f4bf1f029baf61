// Stand-in for Minecraft 1.21.1 net.minecraft.item.ItemPlacementContext (intermediary class_1750).
package net.minecraft;

public class class_1750 extends class_1838 {
	private final class_2338 field_7903;
	protected boolean field_7904 = true;
	public class_1750(class_1838 ctx) {
		super(ctx.method_8045(), ctx.method_8036(), ctx.method_20287(), ctx.method_8041(), ctx.method_30344());
		class_2338 hitPos = ctx.method_30344().method_17777();
		field_7904 = ctx.method_8045().method_8320(hitPos).method_45474();
		field_7903 = field_7904 ? hitPos : hitPos.method_10093(ctx.method_8038());
	}
	public class_2338 method_8037() { return field_7903; }
	public boolean method_7716() { return method_8045().method_8320(field_7903).method_45474(); }
}
