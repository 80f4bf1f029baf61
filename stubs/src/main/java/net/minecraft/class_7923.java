// Stand-in for Minecraft 1.21.1 net.minecraft.registry.Registries (intermediary class_7923).
package net.minecraft;

import java.util.Map;
import java.util.HashMap;

public class class_7923 {
	public static final class_2370<class_2378<?>> field_41167 = new class_2370<>(class_5321.method_29180(class_2960.method_60656("root")));
	private static final Map<class_2960, class_2378<?>> DYNAMIC = new HashMap<>();
	public static final class_7922<class_1792> field_41178 = defaulted(class_7924.field_41197, "air");
	public static final class_7922<class_2248> field_41175 = defaulted(class_7924.field_41254, "air");
	public static final class_7922<class_3611> field_41173 = defaulted(class_7924.field_41270, "empty");
	public static final class_7922<class_1299<?>> field_41177 = defaulted(class_7924.field_41266, "pig");
	public static final class_2378<class_2591<?>> field_41181 = simple(class_7924.field_41255);
	public static final class_2378<class_3917<?>> field_41187 = simple(class_7924.field_41207);
	public static final class_2378<class_1761> field_44687 = simple(class_7924.field_44688);
	public static final class_2378<class_9331<?>> field_49658 = simple(class_7924.field_49659);
	public static final class_2378<class_3414> field_41172 = simple(class_7924.field_41225);
	public static final class_2378<class_2396<?>> field_41180 = simple(class_7924.field_41210);
	public static final class_2378<class_1291> field_41174 = simple(class_7924.field_41208);
	public static final class_2378<class_1320> field_41190 = simple(class_7924.field_41251);
	public static final class_7922<class_3852> field_41195 = defaulted(class_7924.field_41234, "none");
	public static final class_7922<class_4140<?>> field_41129 = defaulted(class_5321.method_29180(class_2960.method_60656("memory_module_type")), "dummy");
	public static final class_7922<class_4149<?>> field_41130 = defaulted(class_5321.method_29180(class_2960.method_60656("sensor_type")), "dummy");
	public static final class_2378<class_4168> field_41132 = simple(class_5321.method_29180(class_2960.method_60656("activity")));

	static {
		Object o = class_3417.field_14574;
		o = class_2398.field_11204;
		o = class_2246.field_10124;
		o = class_1802.field_8162;
		o = class_3612.field_15906;
		o = class_9334.field_49631;
	}

	private static <T> class_2370<T> simple(class_5321<class_2378<T>> key) {
		class_2370<T> r = new class_2370<>(key);
		field_41167.add(class_5321.method_29179(field_41167.method_30517(), key.method_29177()), r);
		return r;
	}

	private static <T> class_2348<T> defaulted(class_5321<class_2378<T>> key, String defaultId) {
		class_2348<T> r = new class_2348<>(defaultId, key);
		field_41167.add(class_5321.method_29179(field_41167.method_30517(), key.method_29177()), r);
		return r;
	}

	/**
	 * Minecraft's Registries has no such lookup, as data-driven registries like damage types come
	 * from the server's dynamic registry manager; here an unknown id gets a new registry, cached,
	 * filled only for enchantments and classpath damage-type JSON.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static synchronized class_2378<?> registry(class_5321<? extends class_2378<?>> key) {
		class_2378<?> r = field_41167.method_10223(key.method_29177());
		if (r == null) r = DYNAMIC.get(key.method_29177());
		if (r != null) return r;
		class_2370 dyn = new class_2370(key);
		DYNAMIC.put(key.method_29177(), dyn);
		if (key == class_7924.field_41265) class_1893.ALL.forEach((k, v) -> dyn.add((class_5321) k, v));
		if (key.equals(class_7924.field_42534)) for (String p : class_2370.findResources("data")) {
			String[] s = p.split("/", 4);
			if (s.length == 4 && s[2].equals("damage_type") && p.endsWith(".json")) try (java.io.Reader in = new java.io.InputStreamReader(class_7923.class.getClassLoader().getResourceAsStream(p), java.nio.charset.StandardCharsets.UTF_8)) {
				com.google.gson.JsonObject o = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
				// Reads only message_id and exhaustion; Minecraft's codec also reads scaling,
				// effects and death message type, which here take defaults.
				dyn.add(class_5321.method_29179((class_5321) key, class_2960.method_60655(s[1], s[3].substring(0, s[3].length() - 5))), new class_8110(o.get("message_id").getAsString(), o.get("exhaustion").getAsFloat()));
			} catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
		}
		return dyn;
	}
}
