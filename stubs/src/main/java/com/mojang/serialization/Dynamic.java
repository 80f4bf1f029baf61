// Stand-in for DataFixerUpper com.mojang.serialization.Dynamic.
package com.mojang.serialization;

import java.util.Optional;

public class Dynamic<T> {
	private final DynamicOps<T> ops;
	private final T value;

	public Dynamic(DynamicOps<T> ops) {
		this(ops, ops.empty());
	}

	public Dynamic(DynamicOps<T> ops, T value) {
		this.ops = ops;
		this.value = value == null ? ops.empty() : value;
	}

	public DynamicOps<T> getOps() {
		return ops;
	}

	public T getValue() {
		return value;
	}

	public <R> Dynamic<R> convert(DynamicOps<R> outOps) {
		return new Dynamic<>(outOps, ops.convertTo(outOps, value));
	}

	public Optional<Dynamic<T>> getElement(String key) {
		return ops.getMap(value).result().map(m -> m.get(key)).map(v -> new Dynamic<>(ops, v));
	}

	public <A> DataResult<A> read(Codec<A> codec) {
		return codec.parse(ops, value);
	}

	@Override
	public String toString() {
		return "Dynamic[" + value + "]";
	}
}
