// Stand-in for DataFixerUpper com.mojang.serialization.DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
	private final R value;
	private final Error<R> error;

	private DataResult(R value, Error<R> error) {
		this.value = value;
		this.error = error;
	}

	public static <R> DataResult<R> success(R value) {
		return new DataResult<>(value, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		return new DataResult<>(null, new Error<>(message, Optional.empty()));
	}

	public Optional<R> result() {
		return error == null ? Optional.ofNullable(value) : Optional.empty();
	}

	public Optional<Error<R>> error() {
		return Optional.ofNullable(error);
	}

	public boolean isSuccess() {
		return error == null;
	}

	public boolean isError() {
		return error != null;
	}

	public R getOrThrow() {
		return getOrThrow(IllegalStateException::new);
	}

	public <E extends Throwable> R getOrThrow(Function<String, E> exception) throws E {
		if (error != null) throw exception.apply(error.message());
		return value;
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> f) {
		return error == null ? success(f.apply(value)) : new DataResult<>(null, new Error<>(error.messageSupplier, error.partialValue.map(f)));
	}

	public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> f) {
		// An error drops its partial value in this stub, while DataFixerUpper applies the function
		// to the partial value when there is one.
		return error == null ? f.apply(value) : new DataResult<>(null, new Error<>(error.messageSupplier, Optional.empty()));
	}

	public DataResult<R> ifSuccess(Consumer<? super R> c) {
		if (error == null) c.accept(value);
		return this;
	}

	@Override
	public String toString() {
		return error == null ? "DataResult.Success[" + value + "]" : "DataResult.Error['" + error.message() + "']";
	}

	public record Error<R>(Supplier<String> messageSupplier, Optional<R> partialValue) {
		public String message() {
			return messageSupplier.get();
		}
	}
}
