// Stand-in for Minecraft 1.21.1 net.minecraft.registry.Registry (intermediary class_2378).
package net.minecraft;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public interface class_2378<T> extends class_2359<T> {
	class_5321<? extends class_2378<T>> method_30517();

	class_2960 method_10221(T value);

	Optional<class_5321<T>> method_29113(T value);

	T method_10223(class_2960 id);

	T method_29107(class_5321<T> key);

	Set<class_2960> method_10235();

	Set<class_5321<T>> method_42021();

	Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

	Stream<class_6880.class_6883<T>> method_40270();

	class_6880<T> method_47983(T value);

	Stream<class_6862<T>> method_40273();

	class_7225.class_7226<T> method_46771();

	default Optional<T> method_17966(class_2960 id) {
		return Optional.ofNullable(method_10223(id));
	}

	default boolean method_10250(class_2960 id) {
		return method_10235().contains(id);
	}

	default boolean method_35842(class_5321<T> key) {
		return method_42021().contains(key);
	}

	default Optional<class_6880.class_6883<T>> method_55841(class_2960 id) {
		return method_40264(class_5321.method_29179(method_30517(), id));
	}

	default class_6880.class_6883<T> method_40290(class_5321<T> key) {
		return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing key in " + method_30517() + ": " + key));
	}

	default Stream<T> method_10220() {
		return StreamSupport.stream(spliterator(), false);
	}

	@SuppressWarnings("unchecked")
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), entry);
	}

	static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		((class_2370<V>) registry).add(key, entry);
		return entry;
	}

	static <T> class_6880.class_6883<T> method_47984(class_2378<T> registry, class_5321<T> key, T entry) {
		return ((class_2370<T>) registry).add(key, entry);
	}

	static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
		return method_47984(registry, class_5321.method_29179(registry.method_30517(), id), entry);
	}
}
