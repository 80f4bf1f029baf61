// Stand-in for Minecraft 1.21.1 net.minecraft.registry.RegistryWrapper (intermediary class_7225).
package net.minecraft;

import com.mojang.serialization.DynamicOps;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public interface class_7225<T> extends class_7871<T> {
	Stream<class_6880.class_6883<T>> method_42017();

	default Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
		return method_42017().filter(r -> r.method_40237().equals(key)).findFirst();
	}

	interface class_7226<T> extends class_7225<T> {
		class_5321<? extends class_2378<? extends T>> method_46765();
	}

	interface class_7874 {
		<T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef);

		default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
			return this.<T>method_46759(registryRef).orElseThrow(() -> new IllegalStateException("Missing registry: " + registryRef));
		}

		default <V> class_6903<V> method_57093(DynamicOps<V> delegate) {
			return class_6903.method_46632(delegate, this);
		}

		@SuppressWarnings("unchecked")
		static class_7874 method_46761(Stream<class_7226<?>> wrappers) {
			// A duplicate registry key keeps the first wrapper here, while Minecraft's collector
			// throws on duplicates.
			var map = wrappers.collect(Collectors.toMap(w -> w.method_46765(), w -> w, (a, b) -> a));
			return new class_7874() {
				public <T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef) {
					return Optional.ofNullable((class_7226<T>) map.get(registryRef));
				}
			};
		}
	}
}
