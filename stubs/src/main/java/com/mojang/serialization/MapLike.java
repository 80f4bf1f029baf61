// Stand-in for DataFixerUpper com.mojang.serialization.MapLike.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Lookups work only by string key in this stub; DataFixerUpper's MapLike also has get(T).
 */
public interface MapLike<T> {
	T get(String key);

	Stream<Pair<T, T>> entries();

	static <T> MapLike<T> forMap(Map<String, T> map, DynamicOps<T> ops) {
		return new MapLike<>() {
			public T get(String key) {
				return map.get(key);
			}

			public Stream<Pair<T, T>> entries() {
				return map.entrySet().stream().map(e -> Pair.of(ops.createString(e.getKey()), e.getValue()));
			}

			@Override
			public String toString() {
				return "MapLike[" + map + "]";
			}
		};
	}
}
