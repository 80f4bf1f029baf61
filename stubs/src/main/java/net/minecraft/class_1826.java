// Stand-in for Minecraft 1.21.1 net.minecraft.item.SpawnEggItem (intermediary class_1826).
package net.minecraft;

public class class_1826 extends class_1792 {
	private final Object type;
	public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) { super(settings); this.type = type; }
	class_1826(String entityId, class_1792.class_1793 settings) { super(settings); this.type = class_2960.method_60656(entityId); }
	public class_1299<?> method_8015(class_1799 stack) {
		class_9279 data = stack.method_57825(class_9334.field_49609, class_9279.field_49302);
		if (data.method_57450("id")) {
			class_2960 id = class_2960.method_12829(data.method_57463().method_10558("id"));
			if (id != null && class_7923.field_41177.method_10250(id)) return class_7923.field_41177.method_10223(id);
		}
		return type instanceof class_2960 id ? class_7923.field_41177.method_10223(id) : (class_1299<?>) type;
	}
	public class_1269 method_7884(class_1838 ctx) {
		class_1937 world = ctx.method_8045();
		if (world.field_9236) return class_1269.field_5812;
		class_1799 stack = ctx.method_8041();
		class_2338 pos = ctx.method_30344().method_17777();
		// Places the entity at the block centre with no spawner check or shape offset; Minecraft's
		// egg also sets a clicked spawner's mob and lifts the spawn above the hit block's
		// collision shape.
		class_2338 at = world.method_8320(pos).method_45474() ? pos : pos.method_10093(ctx.method_8038());
		class_1297 e = method_8015(stack).method_5883(world);
		if (e == null) return class_1269.field_5811;
		e.method_5808(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5, 0.0F, 0.0F);
		if (e instanceof class_1308 mob && world instanceof class_3218 sw) mob.method_5943(sw, new class_1266(world.method_8407(), 0, 0, 0), class_3730.field_16465, null);
		class_9279 data = stack.method_57824(class_9334.field_49609);
		if (data != null) { class_2487 nbt = data.method_57461(); nbt.method_10551("id"); e.method_5651(mergeInto(e, nbt)); }
		class_2561 name = stack.method_57824(class_9334.field_49631);
		if (name != null) e.method_5665(name);
		world.method_8649(e);
		if (ctx.method_8036() == null || !ctx.method_8036().method_7337()) stack.method_7934(1);
		return class_1269.field_21466;
	}
	private static class_2487 mergeInto(class_1297 e, class_2487 nbt) { class_2487 base = e.method_5647(new class_2487()); base.method_10543(nbt); return base; }
}
