// Stand-in for DataFixerUpper com.mojang.datafixers.util.Either.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public final class Either<L, R> {
	private final L left;
	private final R right;

	private Either(L left, R right) {
		this.left = left;
		this.right = right;
	}

	public static <L, R> Either<L, R> left(L value) {
		return new Either<>(value, null);
	}

	public static <L, R> Either<L, R> right(R value) {
		return new Either<>(null, value);
	}

	public Optional<L> left() {
		return Optional.ofNullable(left);
	}

	public Optional<R> right() {
		return Optional.ofNullable(right);
	}

	public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
		return left != null ? l.apply(left) : r.apply(right);
	}

	public Either<L, R> ifLeft(Consumer<? super L> c) {
		if (left != null) c.accept(left);
		return this;
	}

	public Either<L, R> ifRight(Consumer<? super R> c) {
		if (left == null) c.accept(right);
		return this;
	}

	@Override
	public String toString() {
		return left != null ? "Left[" + left + "]" : "Right[" + right + "]";
	}
}
