// Stand-in for DataFixerUpper com.mojang.serialization.DynamicOps.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
	T empty();

	T createNumeric(Number n);

	default T createByte(byte v) {
		return createNumeric(v);
	}

	default T createShort(short v) {
		return createNumeric(v);
	}

	default T createInt(int v) {
		return createNumeric(v);
	}

	default T createLong(long v) {
		return createNumeric(v);
	}

	default T createFloat(float v) {
		return createNumeric(v);
	}

	default T createDouble(double v) {
		return createNumeric(v);
	}

	default T createBoolean(boolean v) {
		return createByte((byte) (v ? 1 : 0));
	}

	T createString(String s);

	T createList(Stream<T> input);

	T createMap(Stream<Pair<T, T>> map);

	default T createMap(Map<T, T> map) {
		return createMap(map.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue())));
	}

	DataResult<Number> getNumberValue(T input);

	default DataResult<Boolean> getBooleanValue(T input) {
		return getNumberValue(input).map(n -> n.byteValue() != 0);
	}

	DataResult<String> getStringValue(T input);

	DataResult<Stream<T>> getStream(T input);

	DataResult<Stream<Pair<T, T>>> getMapValues(T input);

	default DataResult<MapLike<T>> getMap(T input) {
		// Entries whose key is not a string are dropped in this stub, while DataFixerUpper's map
		// keeps every key.
		return getMapValues(input).map(s -> {
			Map<String, T> m = new LinkedHashMap<>();
			s.forEach(p -> getStringValue(p.getFirst()).ifSuccess(k -> m.put(k, p.getSecond())));
			return MapLike.forMap(m, this);
		});
	}

	default T remove(T input, String key) {
		return getMapValues(input).map(s -> createMap(s.filter(p -> !getStringValue(p.getFirst()).result().orElse("").equals(key)))).result().orElse(input);
	}

	/**
	 * DataFixerUpper leaves this method to each ops class to implement; this stub gives one
	 * default that tries map, then list, string and number, and turns anything else into empty.
	 */
	default <U> U convertTo(DynamicOps<U> outOps, T input) {
		if (outOps == this) {
			@SuppressWarnings("unchecked") U u = (U) input;
			return u;
		}
		if (input == null || input.equals(empty())) return outOps.empty();
		DataResult<Stream<Pair<T, T>>> map = getMapValues(input);
		if (map.isSuccess()) return outOps.createMap(map.getOrThrow().map(p -> Pair.of(convertTo(outOps, p.getFirst()), convertTo(outOps, p.getSecond()))));
		DataResult<Stream<T>> list = getStream(input);
		if (list.isSuccess()) return outOps.createList(list.getOrThrow().map(e -> convertTo(outOps, e)));
		DataResult<String> str = getStringValue(input);
		if (str.isSuccess()) return outOps.createString(str.getOrThrow());
		DataResult<Number> num = getNumberValue(input);
		if (num.isSuccess()) return outOps.createNumeric(num.getOrThrow());
		return outOps.empty();
	}
}
