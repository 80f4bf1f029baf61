// Stand-in for Minecraft 1.21.1 net.minecraft.item.ItemStack (intermediary class_1799).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.Stream;

public final class class_1799 implements class_9322 {
	public static final class_1799 field_8037 = new class_1799((Void) null);
	public static final Codec<class_1799> field_24671 = new Codec<>() {
		public <T> DataResult<T> encode(class_1799 s, DynamicOps<T> ops, T prefix) {
			if (s.method_7960()) return DataResult.error(() -> "Item must not be minecraft:air");
			return DataResult.success(class_2509.field_11560.convertTo(ops, s.toNbt()));
		}
		public <T> DataResult<Pair<class_1799, T>> decode(DynamicOps<T> ops, T input) {
			if (!(ops.convertTo(class_2509.field_11560, input) instanceof class_2487 c)) return DataResult.error(() -> "Not a compound: " + input);
			class_1799 s = fromNbt(c);
			return s.method_7960() ? DataResult.error(() -> "Unknown or empty item: " + c) : DataResult.success(Pair.of(s, ops.empty()));
		}
	};
	/**
	 * Sends the stack as an NBT compound, with an empty compound for an empty stack; Minecraft's
	 * stream codec writes the count, then the item id and component changes instead.
	 */
	public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56437(
		(buf, s) -> buf.method_10794(s.method_7960() ? new class_2487() : s.toNbt()), buf -> fromNbt(buf.method_10798()));

	private final class_1792 item;
	private int count;
	private final class_9335 components;

	private class_1799(Void v) { item = null; components = new class_9335(class_9323.field_49584); }
	public class_1799(class_1935 item) { this(item, 1); }
	public class_1799(class_1935 item, int count) { this(item.method_8389(), count, new class_9335(item.method_8389().method_57347())); }
	private class_1799(class_1792 item, int count, class_9335 components) { this.item = item; this.count = count; this.components = components; }

	public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
	public class_6880<class_1792> method_41409() { return method_7909().method_40131(); }
	public boolean method_31574(class_1792 i) { return method_7909() == i; }
	public boolean method_31573(class_6862<class_1792> tag) { return method_7909().method_40131().method_40220(tag); }
	public Stream<class_6862<class_1792>> method_40133() { return method_7909().method_40131().method_40228(); }
	public int method_7947() { return method_7960() ? 0 : count; }
	public void method_7939(int c) { count = c; }
	public void method_7933(int n) { method_7939(count + n); }
	public void method_7934(int n) { method_7933(-n); }
	public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count, components.method_57941()); }
	public class_1799 method_46651(int c) { if (method_7960()) return field_8037; class_1799 s = method_7972(); s.method_7939(c); return s; }
	public class_1799 method_7971(int n) { int k = Math.min(n, method_7947()); class_1799 s = method_46651(k); method_7934(k); return s; }

	public class_9323 method_57353() { return method_7960() ? class_9323.field_49584 : components; }
	public <T> T method_57379(class_9331<? super T> type, T value) { return components.method_57938(type, value); }
	public <T> T method_57381(class_9331<? extends T> type) { return components.method_57939(type); }
	public class_9326 method_57380() { return method_7960() ? class_9326.field_49588 : components.method_57940(); }

	public int method_7914() { return method_57825(class_9334.field_50071, 1); }
	public boolean method_7946() { return method_7914() > 1 && !method_7963(); }
	public boolean method_7963() { return method_57826(class_9334.field_50072) && !method_57826(class_9334.field_49630) && method_57826(class_9334.field_49629); }
	public boolean method_7986() { return method_7963() && method_7919() > 0; }
	public int method_7919() { return Math.max(0, Math.min(method_57825(class_9334.field_49629, 0), method_7936())); }
	public void method_7974(int d) { method_57379(class_9334.field_49629, Math.max(0, Math.min(d, method_7936()))); }
	public int method_7936() { return method_57825(class_9334.field_50072, 0); }
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		// Adds the raw amount and, on breaking, only takes one off the count. Minecraft's version
		// runs only on a server world, lets enchantments reduce the amount and sends the break
		// status for the slot.
		if (!method_7963() || amount <= 0 || entity instanceof class_1657 p && p.method_7337()) return;
		int d = method_7919() + amount;
		if (d >= method_7936()) method_7934(1); else method_7974(d);
	}
	public int method_31580() { return method_7909().method_31571(this); }

	public class_9304 method_58657() { return method_57825(class_9334.field_49633, class_9304.field_49385); }
	public void method_7978(class_6880<class_1887> e, int level) {
		class_9304.class_9305 b = new class_9304.class_9305(method_58657());
		b.method_57550(e, level);
		method_57379(class_9334.field_49633, b.method_57549());
	}

	public class_2561 method_7964() { class_2561 n = method_57824(class_9334.field_49631); return n != null ? n : method_7909().method_7864(this); }
	/**
	 * Builds a reduced tooltip; Minecraft's version also lists attribute modifiers and can hide
	 * the tooltip or single lines through components.
	 */
	public List<class_2561> method_7950(class_1792.class_9635 ctx, class_1657 player, class_1836 type) {
		List<class_2561> l = new ArrayList<>();
		class_5250 name = class_2561.method_43473().method_10852(method_7964());
		if (method_57826(class_9334.field_49631)) name.method_27692(class_124.field_1056);
		l.add(name);
		method_7909().method_7851(this, ctx, l, type);
		for (var e : method_58657().method_57539()) l.add(class_1887.method_8179(e.getKey(), e.getValue()).method_27661().method_27692(class_124.field_1080));
		for (class_2561 t : method_57825(class_9334.field_49632, class_9290.field_49340).comp_2400()) l.add(t);
		if (type.method_8035()) {
			if (method_7986()) l.add(class_2561.method_43469("item.durability", method_7936() - method_7919(), method_7936()));
			l.add(class_2561.method_43470(String.valueOf(class_7923.field_41178.method_10221(method_7909()))).method_27692(class_124.field_1063));
			int n = method_57353().method_57833();
			if (n > 0) l.add(class_2561.method_43469("item.components", n).method_27692(class_124.field_1063));
		}
		return l;
	}

	public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) { return method_7909().method_7836(world, user, hand); }
	/**
	 * Delegates directly; Minecraft's version also applies the adventure-mode placement check and
	 * counts the use statistic.
	 */
	public class_1269 method_7981(class_1838 ctx) { return method_7909().method_7884(ctx); }
	public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) { return method_7909().method_7847(this, user, entity, hand); }
	public class_1799 method_7910(class_1937 world, class_1309 user) { return method_7909().method_7861(this.method_7972(), world, user); }
	public int method_7935(class_1309 user) { return method_7909().method_7881(this, user); }

	public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }
	public static boolean method_31577(class_1799 a, class_1799 b) {
		if (!a.method_31574(b.method_7909())) return false;
		return a.method_7960() && b.method_7960() || a.method_57380().equals(b.method_57380());
	}
	public static boolean method_7973(class_1799 a, class_1799 b) { return a == b || a.method_7947() == b.method_7947() && method_31577(a, b); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	class_2487 toNbt() {
		class_2487 c = new class_2487();
		c.method_10582("id", class_7923.field_41178.method_10221(item).toString());
		c.method_10569("count", count);
		class_2487 comps = new class_2487();
		for (var e : components.method_57940().method_57846()) {
			class_9331 t = e.getKey();
			class_2960 id = class_7923.field_49658.method_10221(t);
			if (id == null || t.method_57875() == null) continue;
			if (e.getValue().isEmpty()) comps.method_10566("!" + id, new class_2487());
			else comps.method_10566(id.toString(), (class_2520) t.method_57875().encodeStart(class_2509.field_11560, e.getValue().get()).getOrThrow());
		}
		if (!comps.method_33133()) c.method_10566("components", comps);
		return c;
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	static class_1799 fromNbt(class_2487 c) {
		class_2960 id = class_2960.method_12829(c.method_10558("id"));
		class_1792 it = id == null ? class_1802.field_8162 : class_7923.field_41178.method_10223(id);
		if (it == null || it == class_1802.field_8162) return field_8037;
		// Accepts any stored count and skips unknown or unreadable components, while Minecraft's
		// codec limits count to 1 through 99 and fails on such components.
		class_1799 s = new class_1799(it, c.method_10545("count") ? c.method_10550("count") : 1);
		class_2487 comps = c.method_10562("components");
		for (String k : comps.method_10541()) {
			boolean rm = k.startsWith("!");
			class_2960 cid = class_2960.method_12829(rm ? k.substring(1) : k);
			class_9331 t = cid == null ? null : class_7923.field_49658.method_10223(cid);
			if (t == null) continue;
			if (rm) s.method_57381(t);
			else if (t.method_57875() != null) t.method_57875().parse(class_2509.field_11560, comps.method_10580(k)).result().ifPresent(v -> s.method_57379(t, v));
		}
		return s;
	}
	public class_2520 method_57358(class_7225.class_7874 lookup) {
		if (method_7960()) throw new IllegalStateException("Cannot encode empty ItemStack");
		return toNbt();
	}
	public class_2520 method_57376(class_7225.class_7874 lookup, class_2520 prefix) {
		class_2487 c = (class_2487) method_57358(lookup);
		return prefix instanceof class_2487 p ? p.method_10553().method_10543(c) : c;
	}
	public static Optional<class_1799> method_57360(class_7225.class_7874 lookup, class_2520 nbt) {
		class_1799 s = nbt instanceof class_2487 c ? fromNbt(c) : field_8037;
		return s.method_7960() ? Optional.empty() : Optional.of(s);
	}
	public static class_1799 method_57359(class_7225.class_7874 lookup, class_2487 nbt) { return nbt.method_33133() ? field_8037 : fromNbt(nbt); }
	public String toString() { return method_7947() + " " + method_7909(); }
}
