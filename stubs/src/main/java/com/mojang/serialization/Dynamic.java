// Stand-in for DataFixerUpper com.mojang.serialization.Dynamic.
package com.mojang.serialization;

public class Dynamic<T> {
	private final DynamicOps<T> ops;
	private final T value;

	public Dynamic(DynamicOps<T> ops, T value) {
		this.ops = ops;
		this.value = value == null ? ops.empty() : value;
	}

	@Override
	public String toString() {
		return "Dynamic[" + value + "]";
	}
}
