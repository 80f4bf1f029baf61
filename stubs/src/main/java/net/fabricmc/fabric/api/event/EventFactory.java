// Stand-in for Fabric API net.fabricmc.fabric.api.event.EventFactory.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.function.Function;

public final class EventFactory {
	public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
		return new ArrayBacked<>(type, invokerFactory);
	}

	private static final class ArrayBacked<T> extends Event<T> {
		private final Function<T[], T> factory;
		private T[] handlers;

		@SuppressWarnings("unchecked")
		ArrayBacked(Class<? super T> type, Function<T[], T> factory) {
			this.factory = factory;
			this.handlers = (T[]) Array.newInstance(type, 0);
			this.invoker = factory.apply(handlers);
		}

		@Override
		public synchronized void register(T listener) {
			handlers = Arrays.copyOf(handlers, handlers.length + 1);
			handlers[handlers.length - 1] = listener;
			invoker = factory.apply(handlers);
		}
	}
}
