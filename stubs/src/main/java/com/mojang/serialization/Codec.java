// Stand-in for DataFixerUpper com.mojang.serialization.Codec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Codec<A> {
	<T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
		return encode(input, ops, ops.empty());
	}

	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		return decode(ops, input).map(Pair::getFirst);
	}

	default <T> DataResult<A> parse(Dynamic<T> input) {
		return parse(input.getOps(), input.getValue());
	}

	private static <A> Codec<A> primitive(String name, Function<DynamicOps<Object>, Function<A, Object>> enc, Function<DynamicOps<Object>, Function<Object, DataResult<A>>> dec) {
		return new Codec<>() {
			@SuppressWarnings("unchecked")
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return DataResult.success((T) enc.apply((DynamicOps<Object>) ops).apply(input));
			}

			@SuppressWarnings("unchecked")
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return dec.apply((DynamicOps<Object>) ops).apply(input).map(a -> Pair.of(a, ops.empty()));
			}

			@Override
			public String toString() {
				return name;
			}
		};
	}

	Codec<String> STRING = primitive("String", ops -> ops::createString, ops -> ops::getStringValue);
	Codec<Boolean> BOOL = primitive("Bool", ops -> ops::createBoolean, ops -> ops::getBooleanValue);
	Codec<Byte> BYTE = primitive("Byte", ops -> ops::createByte, ops -> v -> ops.getNumberValue(v).map(Number::byteValue));
	Codec<Short> SHORT = primitive("Short", ops -> ops::createShort, ops -> v -> ops.getNumberValue(v).map(Number::shortValue));
	Codec<Integer> INT = primitive("Int", ops -> ops::createInt, ops -> v -> ops.getNumberValue(v).map(Number::intValue));
	Codec<Long> LONG = primitive("Long", ops -> ops::createLong, ops -> v -> ops.getNumberValue(v).map(Number::longValue));
	Codec<Float> FLOAT = primitive("Float", ops -> ops::createFloat, ops -> v -> ops.getNumberValue(v).map(Number::floatValue));
	Codec<Double> DOUBLE = primitive("Double", ops -> ops::createDouble, ops -> v -> ops.getNumberValue(v).map(Number::doubleValue));

	static <A> Codec<A> unit(A value) {
		return unit(() -> value);
	}

	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>() {
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return DataResult.success(prefix);
			}

			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return DataResult.success(Pair.of(value.get(), input));
			}
		};
	}

	static Codec<Integer> intRange(int min, int max) {
		return INT.validate(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]"));
	}

	static <A> Codec<List<A>> list(Codec<A> element) {
		return element.listOf();
	}

	default Codec<List<A>> listOf() {
		Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<T> encode(List<A> input, DynamicOps<T> ops, T prefix) {
				List<T> out = new ArrayList<>();
				for (A a : input) {
					DataResult<T> r = self.encodeStart(ops, a);
					if (r.isError()) return r;
					out.add(r.getOrThrow());
				}
				return DataResult.success(ops.createList(out.stream()));
			}

			public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getStream(input).flatMap(s -> {
					List<A> out = new ArrayList<>();
					for (T t : (Iterable<T>) s::iterator) {
						DataResult<A> r = self.parse(ops, t);
						if (r.isError()) return DataResult.error(() -> r.error().get().message());
						out.add(r.getOrThrow());
					}
					return DataResult.success(Pair.of(out, ops.empty()));
				});
			}
		};
	}

	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
		return new Codec<>() {
			public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
				Map<T, T> out = new LinkedHashMap<>();
				for (Map.Entry<K, V> e : input.entrySet()) {
					DataResult<T> k = keyCodec.encodeStart(ops, e.getKey()), v = valueCodec.encodeStart(ops, e.getValue());
					if (k.isError()) return k;
					if (v.isError()) return v;
					out.put(k.getOrThrow(), v.getOrThrow());
				}
				return DataResult.success(ops.createMap(out));
			}

			public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getMapValues(input).flatMap(s -> {
					Map<K, V> out = new LinkedHashMap<>();
					for (Pair<T, T> p : (Iterable<Pair<T, T>>) s::iterator) {
						DataResult<K> k = keyCodec.parse(ops, p.getFirst());
						DataResult<V> v = valueCodec.parse(ops, p.getSecond());
						if (k.isError()) return DataResult.error(() -> k.error().get().message());
						if (v.isError()) return DataResult.error(() -> v.error().get().message());
						out.put(k.getOrThrow(), v.getOrThrow());
					}
					return DataResult.success(Pair.of(out, ops.empty()));
				});
			}
		};
	}

	default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		Codec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
				return from.apply(input).flatMap(a -> self.encode(a, ops, prefix));
			}

			public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
				return self.decode(ops, input).flatMap(p -> to.apply(p.getFirst()).map(s -> Pair.<S, T>of(s, p.getSecond())));
			}
		};
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
	}

	default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
		return flatXmap(to, s -> DataResult.success(from.apply(s)));
	}

	default <S> Codec<S> flatComapMap(Function<? super A, ? extends S> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		return flatXmap(a -> DataResult.success(to.apply(a)), from);
	}

	default Codec<A> validate(Function<A, DataResult<A>> check) {
		return flatXmap(check, check);
	}

	default MapCodec<A> fieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				T v = input.get(name);
				return v == null ? DataResult.error(() -> "No key " + name + " in " + input) : self.parse(ops, v);
			}

			public <T> DataResult<Void> encode(A input, DynamicOps<T> ops, Map<String, T> out) {
				return self.encodeStart(ops, input).map(t -> {
					out.put(name, t);
					return null;
				});
			}
		};
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		Codec<A> self = this;
		return new MapCodec<>() {
			public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> input) {
				T v = input.get(name);
				return v == null ? DataResult.success(Optional.empty()) : self.parse(ops, v).map(Optional::of);
			}

			public <T> DataResult<Void> encode(Optional<A> input, DynamicOps<T> ops, Map<String, T> out) {
				if (input.isEmpty()) return DataResult.success(null);
				return self.encodeStart(ops, input.get()).map(t -> {
					out.put(name, t);
					return null;
				});
			}
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
	}
}
