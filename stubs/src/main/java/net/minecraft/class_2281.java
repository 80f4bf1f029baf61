// Stand-in for Minecraft 1.21.1 net.minecraft.block.ChestBlock (intermediary class_2281).
package net.minecraft;

public class class_2281 extends class_2237 {
	public static final class_2753 field_10768 = class_2753.method_11845("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
	public static final class_2754<class_2745> field_10770 = class_2754.method_11850("type", class_2745.class);
	public class_2281(class_4970.class_2251 settings) { super(settings); }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10768, field_10770); }
	public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2595(pos, state); }
	/**
	 * Only the facing is set, opposite the context's horizontal facing; Minecraft's chest also
	 * pairs with a neighbouring chest into a double chest when placed.
	 */
	public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(field_10768, ctx.method_8042().method_10153()); }
	public static class_2350 method_9758(class_2680 state) {
		class_2350 d = state.method_11654(field_10768);
		return state.method_11654(field_10770) == class_2745.field_12574 ? d.method_10170() : d.method_10160();
	}
	/**
	 * Only the block above is tested; Minecraft also counts a sitting cat on top as blocking.
	 */
	public static boolean method_9756(class_1936 world, class_2338 pos) { return world.method_8320(pos.method_10084()).method_51367(); }
	public static class_1263 method_17458(class_2281 block, class_2680 state, class_1937 world, class_2338 pos, boolean ignoreBlocked) {
		if (!(world.method_8321(pos) instanceof class_2595 be) || !ignoreBlocked && method_9756(world, pos)) return null;
		class_2745 type = state.method_11654(field_10770);
		if (type == class_2745.field_12569) return be;
		class_2338 other = pos.method_10093(method_9758(state));
		class_2680 os = world.method_8320(other);
		if (!os.method_27852(block) || os.method_11654(field_10770) != type.method_11824() || !(world.method_8321(other) instanceof class_2595 obe) || !ignoreBlocked && method_9756(world, other)) return be;
		return type == class_2745.field_12571 ? new class_1258(be, obe) : new class_1258(obe, be);
	}
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		if (world.field_9236) return class_1269.field_5812;
		class_1263 inv = method_17458(this, state, world, pos, false);
		if (inv != null) player.method_17355(new class_747((syncId, playerInv, p) -> class_1707.method_19245(syncId, playerInv, inv), class_2561.method_43471(inv instanceof class_1258 ? "container.chestDouble" : "container.chest")));
		return class_1269.field_21466;
	}
}
