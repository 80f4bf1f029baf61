// Stand-in for DataFixerUpper com.mojang.serialization.Codec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
	<T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
		return encode(input, ops, ops.empty());
	}

	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		return decode(ops, input).map(Pair::getFirst);
	}

	private static <A> Codec<A> primitive(String name, Function<DynamicOps<Object>, Function<A, Object>> enc, Function<DynamicOps<Object>, Function<Object, DataResult<A>>> dec) {
		return new Codec<>() {
			@SuppressWarnings("unchecked")
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				// The prefix is ignored in this stub, while DataFixerUpper's primitive codecs
				// merge the value into the prefix through the ops.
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
	Codec<Integer> INT = primitive("Int", ops -> ops::createInt, ops -> v -> ops.getNumberValue(v).map(Number::intValue));

	static Codec<Integer> intRange(int min, int max) {
		return INT.validate(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]"));
	}

	default Codec<List<A>> listOf() {
		Codec<A> self = this;
		return new Codec<>() {
			// The prefix is ignored in this stub, while DataFixerUpper's list codec builds the
			// list onto the given prefix.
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
						// Decoding stops at the first failing element with no partial list, while
						// DataFixerUpper's list codec goes on and returns the successful elements
						// as a partial result.
						if (r.isError()) return DataResult.error(() -> r.error().get().message());
						out.add(r.getOrThrow());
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
}
