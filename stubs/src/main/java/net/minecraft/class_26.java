// Stand-in for Minecraft 1.21.1 net.minecraft.world.PersistentStateManager (intermediary class_26).
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
	private final Map<String, class_18> field_134 = new LinkedHashMap<>();
	private final File field_17664;
	private final class_7225.class_7874 field_48926;

	public class_26(File directory, class_7225.class_7874 registryLookup) {
		this.field_17664 = directory;
		this.field_48926 = registryLookup;
	}

	public File method_17922(String id) {
		return new File(field_17664, id + ".dat");
	}

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_20786(class_18.class_8645<T> type, String id) {
		class_18 state = field_134.get(id);
		if (state == null && !field_134.containsKey(id)) {
			File file = method_17922(id);
			if (file.exists()) {
				try {
					state = type.deserializer().apply(class_2507.method_30613(file.toPath(), class_2505.method_53898()).method_10562("data"), field_48926);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
			field_134.put(id, state);
		}
		return (T) state;
	}

	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		T state = method_20786(type, id);
		if (state == null) {
			state = type.constructor().get();
			method_123(id, state);
		}
		return state;
	}

	public void method_123(String id, class_18 state) {
		field_134.put(id, state);
	}

	public void method_125() {
		field_134.forEach((id, state) -> {
			if (state != null) {
				state.method_17919(method_17922(id), field_48926);
			}
		});
	}
}
