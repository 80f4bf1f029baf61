// Stand-in for Minecraft 1.21.1 net.minecraft.world.PersistentState (intermediary class_18).
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BiFunction;
import java.util.function.Supplier;

public abstract class class_18 {
	private boolean field_72;

	public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries);

	public void method_80() {
		method_78(true);
	}

	public void method_78(boolean dirty) {
		this.field_72 = dirty;
	}

	public boolean method_79() {
		return field_72;
	}

	public void method_17919(File file, class_7225.class_7874 registries) {
		if (!method_79()) {
			return;
		}
		class_2487 root = new class_2487();
		root.method_10566("data", method_75(new class_2487(), registries));
		root.method_10569("DataVersion", 3955);
		try {
			file.getParentFile().mkdirs();
			class_2507.method_30614(root, file.toPath());
		} catch (IOException e) {
			// Throws on a write failure and leaves the state dirty; Minecraft logs the error and
			// still clears the flag.
			throw new UncheckedIOException(e);
		}
		method_78(false);
	}

	public record class_8645<T extends class_18>(Supplier<T> constructor, BiFunction<class_2487, class_7225.class_7874, T> deserializer, Object type) {
	}
}
