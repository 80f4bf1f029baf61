// Stand-in for Minecraft 1.21.1 net.minecraft.data.client.TextureMap (intermediary class_4944).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_4944 {
	private final Map<class_4945, class_2960> field_22997 = new HashMap<>();

	public class_4944 method_25868(class_4945 key, class_2960 id) {
		field_22997.put(key, id);
		return this;
	}

	public class_2960 method_25867(class_4945 key) {
		// No parent-key fallback here; Minecraft's map retries the key's parent before throwing.
		class_2960 id = field_22997.get(key);
		if (id == null) throw new IllegalStateException("Can't find texture for slot " + key);
		return id;
	}

	public static class_4944 method_25871(class_1792 item) {
		return new class_4944().method_25868(class_4945.field_23006, class_4941.method_25840(item));
	}
}
