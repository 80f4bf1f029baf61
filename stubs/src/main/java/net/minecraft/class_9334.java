// Stand-in for Minecraft 1.21.1 net.minecraft.component.DataComponentTypes (intermediary class_9334).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Function;

public class class_9334 {
	private static final Map<String, class_9331<?>> BY_ID = new LinkedHashMap<>();
	public static final class_9331<class_9279> field_49628 = reg("custom_data", nbt(c -> c.method_57461(), e -> class_9279.method_57456((class_2487) e)));
	public static final class_9331<Integer> field_50071 = reg("max_stack_size", Codec.intRange(1, 99));
	public static final class_9331<Integer> field_50072 = reg("max_damage", Codec.INT);
	public static final class_9331<Integer> field_49629 = reg("damage", Codec.INT);
	/**
	 * Holds a bare unit and writes an empty compound, unlike Minecraft, whose unbreakable
	 * component also carries a tooltip flag.
	 */
	public static final class_9331<class_3902> field_49630 = reg("unbreakable", nbt(u -> new class_2487(), e -> class_3902.field_17274));
	public static final class_9331<class_2561> field_49631 = reg("custom_name", text());
	public static final class_9331<class_2561> field_50239 = reg("item_name", text());
	public static final class_9331<class_9290> field_49632 = reg("lore", nbt(l -> list(l.comp_2400(), class_9334::textNbt), e -> new class_9290(((class_2499) e).stream().map(class_9334::nbtText).toList())));
	public static final class_9331<class_9304> field_49633 = reg("enchantments", nbt(class_9334::enchToNbt, class_9334::nbtToEnch));
	public static final class_9331<Integer> field_49639 = reg("repair_cost", Codec.INT);
	public static final class_9331<class_4174> field_50075 = reg("food", nbt(f -> {
		class_2487 c = new class_2487();
		c.method_10569("nutrition", f.comp_2491()); c.method_10548("saturation", f.comp_2492());
		if (f.comp_2493()) c.method_10556("can_always_eat", true);
		c.method_10548("eat_seconds", f.comp_2494());
		return c;
	}, e -> { class_2487 c = (class_2487) e; return new class_4174(c.method_10550("nutrition"), c.method_10583("saturation"), c.method_10577("can_always_eat"), c.method_10545("eat_seconds") ? c.method_10583("eat_seconds") : 1.6F, Optional.empty(), List.of()); }));
	public static final class_9331<class_9298> field_49652 = reg("suspicious_stew_effects", nbt(s -> list(s.comp_2416(), x -> {
		class_2487 c = new class_2487();
		c.method_10582("id", x.comp_1838().method_40230().map(k -> k.method_29177().toString()).orElse("?"));
		c.method_10569("duration", x.comp_1839());
		return c;
	}), e -> new class_9298(((class_2499) e).stream().map(x -> (class_2487) x)
		.flatMap(c -> class_7923.field_41174.method_55841(class_2960.method_60654(c.method_10558("id"))).stream().map(r -> new class_9298.class_8751(r, c.method_10550("duration")))).toList())));
	public static final class_9331<class_9279> field_49609 = reg("entity_data", nbt(c -> c.method_57461(), e -> class_9279.method_57456((class_2487) e)));
	public static final class_9331<List<class_4482.class_9309>> field_49624 = reg("bees", nbt(l -> list(l, b -> {
		class_2487 c = new class_2487();
		c.method_10566("entity_data", b.comp_2424().method_57461()); c.method_10569("ticks_in_hive", b.comp_2425()); c.method_10569("min_ticks_in_hive", b.comp_2426());
		return c;
	}), e -> ((class_2499) e).stream().map(x -> (class_2487) x).map(c -> new class_4482.class_9309(class_9279.method_57456(c.method_10562("entity_data")), c.method_10550("ticks_in_hive"), c.method_10550("min_ticks_in_hive"))).toList()));
	public static final class_9331<class_9275> field_49623 = reg("block_state", nbt(b -> {
		class_2487 c = new class_2487();
		b.comp_2381().forEach(c::method_10582);
		return c;
	}, e -> { class_2487 c = (class_2487) e; Map<String, String> m = new LinkedHashMap<>(); for (String k : c.method_10541()) m.put(k, c.method_10558(k)); return new class_9275(m); }));
	public static final class_9331<class_9288> field_49622 = reg("container", nbt(ct -> {
		class_2499 l = new class_2499();
		for (int i = 0; i < ct.stacks.size(); i++) {
			if (ct.stacks.get(i).method_7960()) continue;
			class_2487 c = new class_2487();
			c.method_10569("slot", i); c.method_10566("item", ct.stacks.get(i).toNbt());
			l.add(c);
		}
		return l;
	}, e -> {
		List<class_1799> l = new ArrayList<>();
		for (class_2520 x : (class_2499) e) {
			class_2487 c = (class_2487) x;
			// Slot numbers are not limited to 0–255 here as Minecraft's container codec requires;
			// gaps fill with empty stacks.
			int slot = c.method_10550("slot");
			while (l.size() <= slot) l.add(class_1799.field_8037);
			l.set(slot, class_1799.fromNbt(c.method_10562("item")));
		}
		return class_9288.method_57493(l);
	}));

	private static <T> class_9331<T> reg(String id, Codec<T> codec) {
		class_9331<T> t = class_9331.<T>method_57873().method_57881(codec).method_57880();
		BY_ID.put(id, t);
		return t;
	}
	static { BY_ID.forEach((id, t) -> class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id), t)); }
	static <A> Codec<A> nbt(Function<A, class_2520> enc, Function<class_2520, A> dec) {
		return new Codec<A>() {
			// The prefix is ignored, so the result is never merged into it as DataFixerUpper
			// codecs normally do.
			public <T> DataResult<T> encode(A a, DynamicOps<T> ops, T prefix) {
				try { return DataResult.success(class_2509.field_11560.convertTo(ops, enc.apply(a))); } catch (RuntimeException ex) { return DataResult.error(ex::toString); }
			}
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				try { return DataResult.success(Pair.of(dec.apply(ops.convertTo(class_2509.field_11560, input)), ops.empty())); } catch (RuntimeException ex) { return DataResult.error(ex::toString); }
			}
		};
	}
	private static <X> class_2499 list(List<X> l, Function<X, class_2520> f) { class_2499 r = new class_2499(); for (X x : l) r.add(f.apply(x)); return r; }
	private static class_2520 textNbt(class_2561 t) { return class_2519.method_23256(class_2561.class_2562.method_10867(t, null)); }
	private static class_2561 nbtText(class_2520 e) { return class_2561.class_2562.method_10877(e.method_10714(), null); }
	private static Codec<class_2561> text() { return nbt(class_9334::textNbt, class_9334::nbtText); }
	private static class_2520 enchToNbt(class_9304 e) {
		class_2487 lv = new class_2487();
		e.levels.forEach((k, v) -> lv.method_10569(k.comp_349().key.method_29177().toString(), v));
		class_2487 c = new class_2487();
		c.method_10566("levels", lv);
		if (!e.field_49390) c.method_10556("show_in_tooltip", false);
		return c;
	}
	private static class_9304 nbtToEnch(class_2520 e) {
		class_2487 c = (class_2487) e, lv = c.method_10562("levels");
		Map<class_6880<class_1887>, Integer> m = new LinkedHashMap<>();
		@SuppressWarnings("unchecked") class_2378<class_1887> reg = (class_2378<class_1887>) class_7923.registry(class_7924.field_41265);
		for (var key : class_1893.ALL.keySet()) {
			String id = key.method_29177().toString();
			if (lv.method_10545(id)) reg.method_40264(key).ifPresent(r -> m.put(r, lv.method_10550(id)));
		}
		return new class_9304(m, !c.method_10545("show_in_tooltip") || c.method_10577("show_in_tooltip"));
	}
}
