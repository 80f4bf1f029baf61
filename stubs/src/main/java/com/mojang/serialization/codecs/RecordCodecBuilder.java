// Stand-in for DataFixerUpper com.mojang.serialization.codecs.RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	final MapCodec<F> codec;
	final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
		this.codec = codec;
		this.getter = getter;
	}

	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		return mapCodec(builder).codec();
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		return builder.apply(new Instance<>()).codec;
	}

	@SuppressWarnings("unchecked")
	static <O> RecordCodecBuilder<O, O> build(RecordCodecBuilder<O, ?>[] fields, Function<Object[], O> ctor) {
		return new RecordCodecBuilder<>(new MapCodec<O>() {
			public <T> DataResult<O> decode(DynamicOps<T> ops, MapLike<T> input) {
				Object[] values = new Object[fields.length];
				for (int i = 0; i < fields.length; i++) {
					DataResult<?> r = fields[i].codec.decode(ops, input);
					// Decoding stops at the first failing field in this stub, while DataFixerUpper
					// combines the errors of every failing field.
					if (r.isError()) return DataResult.error(() -> r.error().get().message());
					values[i] = r.getOrThrow();
				}
				return DataResult.success(ctor.apply(values));
			}

			public <T> DataResult<Void> encode(O input, DynamicOps<T> ops, Map<String, T> out) {
				for (RecordCodecBuilder<O, ?> f : fields) {
					DataResult<Void> r = ((RecordCodecBuilder<O, Object>) f).codec.encode(f.getter.apply(input), ops, out);
					if (r.isError()) return r;
				}
				return DataResult.success(null);
			}
		}, Function.identity());
	}

	public static final class Instance<O> {
		/**
		 * This stub has only the two-field group; DataFixerUpper's Instance has groups of up to
		 * sixteen fields.
		 */
		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
			return new P2<>(t1, t2);
		}
	}

	public static final class P2<O, T1, T2> {
		private final RecordCodecBuilder<O, ?>[] fields;

		P2(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
			this.fields = new RecordCodecBuilder[] {t1, t2};
		}

		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<T1, T2, O> f) {
			return build(fields, v -> f.apply((T1) v[0], (T2) v[1]));
		}
	}
}
