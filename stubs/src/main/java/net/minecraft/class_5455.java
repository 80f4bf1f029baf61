// Stand-in for Minecraft 1.21.1 net.minecraft.registry.DynamicRegistryManager (intermediary class_5455).
package net.minecraft;

import java.util.Optional;

public interface class_5455 extends class_7225.class_7874 {
	class_6890 BUILTIN = new class_6890() {
		@SuppressWarnings("unchecked")
		public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
			return Optional.of((class_2378<E>) class_7923.registry(key));
		}
	};

	<E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key);

	default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
		return this.<E>method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
	}

	default <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef) {
		return this.<T>method_33310(registryRef).map(class_2378::method_46771);
	}

	interface class_6890 extends class_5455 {
	}
}
