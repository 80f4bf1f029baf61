// Stand-in for DataFixerUpper com.mojang.serialization.MapCodec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);

	public abstract <T> DataResult<Void> encode(A input, DynamicOps<T> ops, Map<String, T> out);

	public Codec<A> codec() {
		MapCodec<A> self = this;
		return new Codec<>() {
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				Map<String, T> out = new LinkedHashMap<>();
				// A prefix that is not a map is skipped in this stub, while DataFixerUpper reports
				// an error when merging into it.
				if (prefix != null && !prefix.equals(ops.empty())) ops.getMap(prefix).ifSuccess(m -> m.entries().forEach(p -> out.put(ops.getStringValue(p.getFirst()).getOrThrow(), p.getSecond())));
				DataResult<Void> r = self.encode(input, ops, out);
				if (r.isError()) return DataResult.error(() -> r.error().get().message());
				Map<T, T> m = new LinkedHashMap<>();
				out.forEach((k, v) -> m.put(ops.createString(k), v));
				return DataResult.success(ops.createMap(m));
			}

			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getMap(input).flatMap(m -> self.decode(ops, m)).map(a -> Pair.of(a, input));
			}

			@Override
			public String toString() {
				return "MapCodec" + self;
			}
		};
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}
}
