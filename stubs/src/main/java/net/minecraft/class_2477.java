// Stand-in for Minecraft 1.21.1 net.minecraft.util.Language (intermediary class_2477).
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2477 {
	private static volatile class_2477 field_11486;
	private final Map<String, String> map;

	public class_2477(Map<String, String> map) {
		this.map = map;
	}

	public static class_2477 method_10517() {
		if (field_11486 == null) field_11486 = method_29429();
		return field_11486;
	}

	public static class_2477 method_29429() {
		Map<String, String> map = new HashMap<>();
		// Merges every en_us.json under any assets namespace. Minecraft's Language loads only its
		// own minecraft en_us.json.
		for (String path : class_2370.findResources("assets"))
			if (path.endsWith("/lang/en_us.json"))
				try {
					for (java.net.URL url : java.util.Collections.list(class_2477.class.getClassLoader().getResources(path)))
						try (InputStreamReader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
							JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
						}
				} catch (Exception e) {
					System.err.println("[Language] " + path + ": " + e);
				}
		return new class_2477(map);
	}

	public String method_4679(String key, String fallback) {
		return map.getOrDefault(key, fallback);
	}

	public String method_48307(String key) {
		return method_4679(key, key);
	}
}
