// Stand-in for Minecraft 1.21.1 net.minecraft.block.CropBlock (intermediary class_2302).
package net.minecraft;

import java.util.*;

public class class_2302 extends class_2248 {
	public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);
	String seeds = "wheat_seeds", produce = "wheat";
	public class_2302(class_4970.class_2251 settings) { super(settings); }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10835); }
	protected class_2758 method_9824() { return field_10835; }
	public int method_9827() { return 7; }
	public int method_9829(class_2680 state) { return state.method_11654(method_9824()); }
	public class_2680 method_9828(int age) { return method_9564().method_11657(method_9824(), age); }
	public final boolean method_9825(class_2680 state) { return method_9829(state) >= method_9827(); }
	protected class_1935 method_9832() { return class_7923.field_41178.method_10223(class_2960.method_60656(seeds)); }
	protected int method_9831(class_1937 world) { return 2 + world.method_8409().method_43048(4); }
	public void method_9826(class_1937 world, class_2338 pos, class_2680 state) { world.method_8652(pos, method_9828(Math.min(method_9827(), method_9829(state) + method_9831(world))), 2); }
	boolean canPlace(class_1937 world, class_2338 pos) { return world.method_8320(pos.method_10074()).method_26204() instanceof class_2344; }
	/**
	 * Drops are fixed in code rather than read from a loot table, and Fortune adds nothing: an
	 * unripe crop gives one seed, and a ripe one draws three times for a bonus of 0 to 3.
	 */
	protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> out = new ArrayList<>();
		class_5819 r = builder.method_51870().method_8409();
		class_1792 seed = method_9832().method_8389(), crop = class_7923.field_41178.method_10223(class_2960.method_60656(produce));
		if (!method_9825(state)) { out.add(new class_1799(seed)); return out; }
		int bonus = 0;
		for (int i = 0; i < 3; i++) if (r.method_43057() < 0.5714286F) bonus++;
		if (crop == seed) out.add(new class_1799(crop, 1 + bonus));
		else { out.add(new class_1799(crop)); out.add(new class_1799(seed, 1 + bonus)); }
		return out;
	}
}
