// Stand-in for Minecraft 1.21.1 net.minecraft.block.Block (intermediary class_2248).
package net.minecraft;

import java.util.*;

public class class_2248 extends class_4970 {
	/**
	 * States are interned lazily here, and the constructor makes only the default state, built
	 * from each property's first value; Minecraft builds every combination of property values up
	 * front.
	 */
	private final Map<class_2680, class_2680> states = new HashMap<>();
	private class_2680 defaultState;
	class_1792 item;
	String fluid;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> b = new class_2689.class_2690<>();
		method_9515(b);
		Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>();
		for (class_2769<?> p : b.props) m.put(p, p.method_11898().iterator().next());
		defaultState = intern(new class_2680(this, m));
	}
	class_2680 intern(class_2680 s) { return states.computeIfAbsent(s, k -> k); }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
	public final class_2680 method_9564() { return defaultState; }
	public class_2680 method_9605(class_1750 ctx) { return method_9564(); }
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}
	public static class_2248 method_9503(class_1792 item) { return item instanceof class_1747 b ? b.method_7711() : class_2246.field_10124; }
	public class_1792 method_8389() { return item == null ? class_1802.field_8162 : item; }
	protected class_2248 asBlock() { return this; }
	boolean canPlace(class_1937 world, class_2338 pos) { return true; }
	public String method_9539() { class_2960 id = class_7923.field_41175.method_10221(this); return "block." + id.method_12836() + "." + id.method_12832().replace('/', '.'); }
	public class_5250 method_9518() { return class_2561.method_43471(method_9539()); }
	@SuppressWarnings("unchecked")
	public class_6880.class_6883<class_2248> method_40142() { return (class_6880.class_6883<class_2248>) class_7923.field_41175.method_47983(this); }
	public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
