// Stand-in for Minecraft 1.21.1 net.minecraft.registry.RegistryBuilder (intermediary class_7877).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class class_7877 {
	private final List<Runnable> registries = new ArrayList<>();
	private final List<class_7225.class_7226<?>> built = new ArrayList<>();

	public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, class_7882<T> function) {
		registries.add(() -> {
			Map<class_5321<T>, class_6880.class_6883<T>> entries = new LinkedHashMap<>();
			function.run((k, v) -> {
				if (entries.containsKey(k)) throw new IllegalStateException("Duplicate registration for " + k);
				class_6880.class_6883<T> ref = new class_6880.class_6883<>(k, v);
				entries.put(k, ref);
				return ref;
			});
			built.add(new class_7225.class_7226<T>() {
				public Stream<class_6880.class_6883<T>> method_42017() {
					return entries.values().stream();
				}

				public class_5321<? extends class_2378<? extends T>> method_46765() {
					return key;
				}
			});
		});
		return this;
	}

	/**
	 * Unlike Minecraft, takes no base registry manager and reruns every bootstrap on each call.
	 */
	public class_7225.class_7874 build() {
		built.clear();
		registries.forEach(Runnable::run);
		return class_7225.class_7874.method_46761(built.stream());
	}

	@FunctionalInterface
	public interface class_7882<T> {
		void run(class_7891<T> registerable);
	}
}
