// Stand-in for Minecraft 1.21.1 net.minecraft.registry.tag.TagKey (intermediary class_6862).
package net.minecraft;

import java.util.Optional;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
		return new class_6862<>(registry, id);
	}

	public boolean method_41007(class_5321<? extends class_2378<?>> registry) {
		return comp_326 == registry;
	}

	@SuppressWarnings("unchecked")
	public <E> Optional<class_6862<E>> method_41008(class_5321<? extends class_2378<E>> registry) {
		return method_41007(registry) ? Optional.of((class_6862<E>) this) : Optional.empty();
	}

	@Override
	public String toString() {
		return "TagKey[" + comp_326.method_29177() + " / " + comp_327 + "]";
	}
}
