// Stand-in for Minecraft 1.21.1 net.minecraft.item.BoneMealItem (intermediary class_1752).
package net.minecraft;

public class class_1752 extends class_1792 {
	public class_1752(class_1792.class_1793 settings) { super(settings); }
	public class_1269 method_7884(class_1838 ctx) {
		class_1937 world = ctx.method_8045();
		class_2338 pos = ctx.method_8037();
		class_2680 state = world.method_8320(pos);
		// This stub handles only crop blocks. Minecraft bone meal works on any fertilizable block.
		if (state.method_26204() instanceof class_2302 crop && !crop.method_9825(state)) {
			if (!world.field_9236) {
				crop.method_9826(world, pos, state);
				ctx.method_8041().method_7934(1);
			}
			return (world.field_9236 ? class_1269.field_5812 : class_1269.field_21466);
		}
		return class_1269.field_5811;
	}
}
