// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtOps (intermediary class_2509).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Arrays;
import java.util.stream.Stream;

public class class_2509 implements DynamicOps<class_2520> {
	public static final class_2509 field_11560 = new class_2509();

	protected class_2509() {
	}

	public class_2520 empty() {
		return class_2491.field_21033;
	}

	public class_2520 createNumeric(Number n) {
		// Keeps the boxed type, so an Integer becomes an int tag. Minecraft's NbtOps turns every
		// Number given here into a double tag.
		if (n instanceof Byte b) return class_2481.method_23233(b);
		if (n instanceof Short s) return class_2516.method_23254(s);
		if (n instanceof Integer i) return class_2497.method_23247(i);
		if (n instanceof Long l) return class_2503.method_23251(l);
		if (n instanceof Float f) return class_2494.method_23244(f);
		return class_2489.method_23241(n.doubleValue());
	}

	public class_2520 createBoolean(boolean v) {
		return class_2481.method_23234(v);
	}

	public class_2520 createString(String s) {
		return class_2519.method_23256(s);
	}

	public DataResult<Number> getNumberValue(class_2520 e) {
		return e instanceof class_2514 n ? DataResult.success(n.method_10702()) : DataResult.error(() -> "Not a number: " + e);
	}

	public DataResult<String> getStringValue(class_2520 e) {
		return e instanceof class_2519 s ? DataResult.success(s.method_10714()) : DataResult.error(() -> "Not a string: " + e);
	}

	public class_2520 createList(Stream<class_2520> input) {
		class_2499 list = new class_2499();
		input.forEach(list::add);
		return list;
	}

	public DataResult<Stream<class_2520>> getStream(class_2520 e) {
		if (e instanceof class_2499 l) return DataResult.success(l.stream());
		if (e instanceof class_2495 a) return DataResult.success(Arrays.stream(a.method_10588()).mapToObj(class_2497::method_23247));
		return DataResult.error(() -> "Not a list: " + e);
	}

	public class_2520 createMap(Stream<Pair<class_2520, class_2520>> map) {
		class_2487 c = new class_2487();
		map.forEach(p -> c.method_10566(p.getFirst().method_10714(), p.getSecond()));
		return c;
	}

	public DataResult<Stream<Pair<class_2520, class_2520>>> getMapValues(class_2520 e) {
		return e instanceof class_2487 c ? DataResult.success(c.method_10541().stream().map(k -> Pair.of(createString(k), c.method_10580(k)))) : DataResult.error(() -> "Not a map: " + e);
	}

	public class_2520 remove(class_2520 e, String key) {
		if (e instanceof class_2487 c) {
			class_2487 copy = c.method_10553();
			copy.method_10551(key);
			return copy;
		}
		return e;
	}

	public <U> U convertTo(DynamicOps<U> outOps, class_2520 input) {
		return DynamicOps.super.convertTo(outOps instanceof class_6903<U> r ? r.delegate : outOps, input);
	}

	@Override
	public String toString() {
		return "NBT";
	}
}
