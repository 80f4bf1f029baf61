// Stand-in for Minecraft 1.21.1 net.minecraft.registry.entry.RegistryEntry (intermediary class_6880).
package net.minecraft;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public interface class_6880<T> {
	T comp_349();

	boolean method_40227();

	boolean method_40220(class_6862<T> tag);

	Stream<class_6862<T>> method_40228();

	Optional<class_5321<T>> method_40230();

	default boolean method_40225(class_5321<T> key) {
		return method_40230().map(key::equals).orElse(false);
	}

	default String method_55840() {
		return method_40230().map(k -> k.method_29177().toString()).orElse("[unregistered]");
	}

	static <T> class_6880<T> method_40223(T value) {
		return new class_6881<>(value);
	}

	record class_6881<T>(T comp_349) implements class_6880<T> {
		public boolean method_40227() {
			return true;
		}

		public boolean method_40220(class_6862<T> tag) {
			return false;
		}

		public Stream<class_6862<T>> method_40228() {
			return Stream.empty();
		}

		public Optional<class_5321<T>> method_40230() {
			return Optional.empty();
		}
	}

	class class_6883<T> implements class_6880<T> {
		final class_2370<T> owner;
		private class_5321<T> field_36452;
		private T field_36453;

		public class_6883(class_5321<T> key, T value) {
			this(null, key, value);
		}

		class_6883(class_2370<T> owner, class_5321<T> key, T value) {
			this.owner = owner;
			this.field_36452 = key;
			this.field_36453 = value;
		}

		public class_5321<T> method_40237() {
			if (field_36452 == null) throw new IllegalStateException("Trying to access unbound value '" + field_36453 + "' from registry " + owner);
			return field_36452;
		}

		public T comp_349() {
			if (field_36453 == null) throw new IllegalStateException("Trying to access unbound value '" + field_36452 + "' from registry " + owner);
			return field_36453;
		}

		public boolean method_40227() {
			return field_36452 != null && field_36453 != null;
		}

		public boolean method_40220(class_6862<T> tag) {
			// With no owner this returns false, while Minecraft throws when an entry's tags were
			// never bound.
			return owner != null && owner.isInTag(tag, field_36452);
		}

		public Stream<class_6862<T>> method_40228() {
			if (owner == null) return Stream.empty();
			Set<class_6862<T>> tags = owner.tagsOf(field_36452);
			return tags.stream();
		}

		public Optional<class_5321<T>> method_40230() {
			return Optional.ofNullable(field_36452);
		}

		@Override
		public String toString() {
			return "Reference{" + field_36452 + "=" + field_36453 + "}";
		}
	}
}
