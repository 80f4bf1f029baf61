// Stand-in for Minecraft 1.21.1 net.minecraft.text.Text (intermediary class_2561).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.List;

public interface class_2561 extends com.mojang.brigadier.Message, class_5348 {
	class_2583 method_10866();

	List<class_2561> method_10855();

	String getString();

	default class_5250 method_27661() {
		class_5250 t = method_27662();
		t.method_10862(method_10866());
		for (class_2561 s : method_10855()) t.method_10852(s.method_27661());
		return t;
	}

	class_5250 method_27662();

	static class_2561 method_30163(String s) {
		return method_43470(s == null ? "" : s);
	}

	static class_5250 method_43470(String s) {
		return new class_5250(s, null, null);
	}

	static class_5250 method_43471(String key) {
		return new class_5250(null, key, new Object[0]);
	}

	static class_5250 method_43469(String key, Object... args) {
		return new class_5250(null, key, args);
	}

	static class_5250 method_43473() {
		return method_43470("");
	}

	class class_2562 {
		public static String method_10867(class_2561 text, class_7225.class_7874 lookup) {
			return method_10874(text, lookup).toString();
		}

		public static JsonElement method_10874(class_2561 text, class_7225.class_7874 lookup) {
			JsonObject o = new JsonObject();
			if (text instanceof class_5250 m && m.key != null) {
				o.addProperty("translate", m.key);
				if (m.args.length > 0) {
					JsonArray with = new JsonArray();
					for (Object a : m.args) with.add(a instanceof class_2561 t ? method_10874(t, lookup) : a instanceof Number n ? new JsonPrimitive(n) : new JsonPrimitive(String.valueOf(a)));
					o.add("with", with);
				}
			} else o.addProperty("text", text instanceof class_5250 m ? m.literal : text.getString());
			// Click events in the style are not written, so a round trip loses them; Minecraft's
			// serializer writes them, along with the hover events and fonts this stub's style
			// lacks.
			class_2583 s = text.method_10866();
			if (s.field_11855 != null) o.addProperty("color", s.field_11855.method_27721());
			if (s.field_11856 != null) o.addProperty("bold", s.field_11856);
			if (s.field_11852 != null) o.addProperty("italic", s.field_11852);
			if (s.field_11851 != null) o.addProperty("underlined", s.field_11851);
			if (s.field_11857 != null) o.addProperty("strikethrough", s.field_11857);
			if (s.field_11861 != null) o.addProperty("obfuscated", s.field_11861);
			if (s.field_11859 != null) o.addProperty("insertion", s.field_11859);
			if (!text.method_10855().isEmpty()) {
				JsonArray extra = new JsonArray();
				for (class_2561 t : text.method_10855()) extra.add(method_10874(t, lookup));
				o.add("extra", extra);
			}
			return o;
		}

		public static class_5250 method_10877(String json, class_7225.class_7874 lookup) {
			return method_10872(JsonParser.parseString(json), lookup);
		}

		public static class_5250 method_10872(JsonElement e, class_7225.class_7874 lookup) {
			if (e == null || e.isJsonNull()) return null;
			if (e.isJsonPrimitive()) return method_43470(e.getAsString());
			if (e.isJsonArray()) {
				class_5250 t = null;
				for (JsonElement x : e.getAsJsonArray()) {
					class_5250 c = method_10872(x, lookup);
					if (t == null) t = c;
					else t.method_10852(c);
				}
				return t == null ? method_43473() : t;
			}
			JsonObject o = e.getAsJsonObject();
			class_5250 t;
			if (o.has("translate")) {
				List<Object> args = new java.util.ArrayList<>();
				if (o.has("with")) for (JsonElement a : o.getAsJsonArray("with")) args.add(a.isJsonPrimitive() ? a.getAsString() : method_10872(a, lookup));
				t = method_43469(o.get("translate").getAsString(), args.toArray());
			} else t = method_43470(o.has("text") ? o.get("text").getAsString() : "");
			class_2583 s = class_2583.field_24360;
			if (o.has("color")) {
				String c = o.get("color").getAsString();
				class_124 f = class_124.method_533(c);
				// An unknown colour name is dropped silently and bad hex throws
				// NumberFormatException; Minecraft's parser reports both as a JSON parse error.
				s = c.startsWith("#") ? s.method_36139(Integer.parseInt(c.substring(1), 16)) : f != null ? s.method_10977(f) : s;
			}
			if (o.has("bold")) s = s.method_10982(o.get("bold").getAsBoolean());
			if (o.has("italic")) s = s.method_10978(o.get("italic").getAsBoolean());
			if (o.has("underlined")) s = s.method_30938(o.get("underlined").getAsBoolean());
			if (o.has("strikethrough")) s = s.method_36140(o.get("strikethrough").getAsBoolean());
			if (o.has("obfuscated")) s = s.method_36141(o.get("obfuscated").getAsBoolean());
			if (o.has("insertion")) s = s.method_10975(o.get("insertion").getAsString());
			t.method_10862(s);
			if (o.has("extra")) for (JsonElement x : o.getAsJsonArray("extra")) t.method_10852(method_10872(x, lookup));
			return t;
		}
	}
}
