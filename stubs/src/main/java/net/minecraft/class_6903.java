// Stand-in for Minecraft 1.21.1 net.minecraft.registry.RegistryOps (intermediary class_6903).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.stream.Stream;

/**
 * Only the methods listed here reach the delegate; other DynamicOps methods run the library
 * defaults on this object, while Minecraft's ops forward every method.
 */
public class class_6903<T> implements DynamicOps<T> {
	public final DynamicOps<T> delegate;
	public final class_7225.class_7874 lookup;

	private class_6903(DynamicOps<T> delegate, class_7225.class_7874 lookup) {
		this.delegate = delegate instanceof class_6903<T> r ? r.delegate : delegate;
		this.lookup = lookup;
	}

	public static <T> class_6903<T> method_46632(DynamicOps<T> delegate, class_7225.class_7874 lookup) {
		return new class_6903<>(delegate, lookup);
	}

	public T empty() {
		return delegate.empty();
	}

	public T createNumeric(Number n) {
		return delegate.createNumeric(n);
	}

	public T createByte(byte v) {
		return delegate.createByte(v);
	}

	public T createShort(short v) {
		return delegate.createShort(v);
	}

	public T createInt(int v) {
		return delegate.createInt(v);
	}

	public T createLong(long v) {
		return delegate.createLong(v);
	}

	public T createFloat(float v) {
		return delegate.createFloat(v);
	}

	public T createDouble(double v) {
		return delegate.createDouble(v);
	}

	public T createBoolean(boolean v) {
		return delegate.createBoolean(v);
	}

	public T createString(String s) {
		return delegate.createString(s);
	}

	public T createList(Stream<T> input) {
		return delegate.createList(input);
	}

	public T createMap(Stream<Pair<T, T>> map) {
		return delegate.createMap(map);
	}

	public DataResult<Number> getNumberValue(T input) {
		return delegate.getNumberValue(input);
	}

	public DataResult<Boolean> getBooleanValue(T input) {
		return delegate.getBooleanValue(input);
	}

	public DataResult<String> getStringValue(T input) {
		return delegate.getStringValue(input);
	}

	public DataResult<Stream<T>> getStream(T input) {
		return delegate.getStream(input);
	}

	public DataResult<Stream<Pair<T, T>>> getMapValues(T input) {
		return delegate.getMapValues(input);
	}

	public T remove(T input, String key) {
		return delegate.remove(input, key);
	}

	public <U> U convertTo(DynamicOps<U> outOps, T input) {
		return delegate.convertTo(outOps instanceof class_6903<U> r ? r.delegate : outOps, input);
	}
}
