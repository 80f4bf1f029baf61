// Stand-in for Minecraft 1.21.1 net.minecraft.block.AbstractBlock (intermediary class_4970).
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public abstract class class_4970 implements class_1935 {
	protected final class_2251 field_23155;
	protected class_4970(class_2251 settings) { this.field_23155 = settings; }

	public static class class_2251 {
		boolean air, replaceable, randomTicks, noDrops, opaque = true, collidable = true, toolRequired;
		float hardness, resistance;
		public static class_2251 method_9637() { return new class_2251(); }
		public class_2251 method_26250() { air = true; return this; }
		public class_2251 method_51371() { replaceable = true; return this; }
		public class_2251 method_9640() { randomTicks = true; return this; }
		public class_2251 method_42327() { noDrops = true; return this; }
		public class_2251 method_22488() { opaque = false; return this; }
		public class_2251 method_9634() { collidable = false; opaque = false; return this; }
		public class_2251 method_29292() { toolRequired = true; return this; }
		public class_2251 method_9618() { return method_9632(0); }
		public class_2251 method_9632(float s) { return method_9629(s, s); }
		public class_2251 method_9629(float h, float r) { hardness = h; resistance = Math.max(0, r); return this; }
	}

	public abstract class_1792 method_8389();
	protected abstract class_2248 asBlock();
	/**
	 * Ignores the drop-nothing setting; Minecraft's block returns the empty loot table's key when
	 * that setting is on.
	 */
	public class_5321<class_52> method_26162() {
		class_2960 id = class_7923.field_41175.method_10221(asBlock());
		return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655(id.method_12836(), "blocks/" + id.method_12832()));
	}
	protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {}
	protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {}
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
	protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_9062.field_47731; }
	/**
	 * Returns one stack of the block's item unless drops are off or the item is air; Minecraft's
	 * block builds its drops by running its loot table.
	 */
	protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
		List<class_1799> out = new ArrayList<>();
		class_1792 item = method_8389();
		if (!field_23155.noDrops && item != class_1802.field_8162) out.add(new class_1799(item));
		return out;
	}

	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }
		protected abstract class_2680 method_26233();
		public class_2248 method_26204() { return field_24739; }
		public boolean method_27852(class_2248 b) { return field_24739 == b; }
		public boolean method_26215() { return field_24739.field_23155.air; }
		public boolean method_45474() { return field_24739.field_23155.replaceable; }
		public boolean method_51367() { return !method_26215() && field_24739.field_23155.collidable; }
		public boolean method_31709() { return field_24739 instanceof class_2343; }
		public class_3610 method_26227() { return field_24739.fluid == null ? class_3610.EMPTY : new class_3610(class_7923.field_41173.method_10223(class_2960.method_60656(field_24739.fluid))); }
		public boolean method_26164(class_6862<class_2248> tag) { return field_24739.method_40142().method_40220(tag); }
		public Stream<class_6862<class_2248>> method_40144() { return field_24739.method_40142().method_40228(); }
		public List<class_1799> method_26189(class_8567.class_8568 builder) { return field_24739.method_9560(method_26233(), builder); }
		public void method_26182(class_1937 world, class_2338 pos, class_2680 old, boolean notify) { field_24739.method_9615(method_26233(), world, pos, old, notify); }
		public void method_26197(class_1937 world, class_2338 pos, class_2680 state, boolean moved) { field_24739.method_9536(method_26233(), world, pos, state, moved); }
		public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) { return field_24739.method_55766(method_26233(), world, hit.method_17777(), player, hit); }
		public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) { return field_24739.method_55765(stack, method_26233(), world, hit.method_17777(), player, hand, hit); }
	}
}
