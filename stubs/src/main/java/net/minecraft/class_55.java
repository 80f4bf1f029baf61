// Stand-in for Minecraft 1.21.1 net.minecraft.loot.LootPool (intermediary class_55).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_55 {
	public static class_56 method_347() {
		return new class_56();
	}

	public static class class_56 {
		private final JsonArray entries = new JsonArray();
		private final JsonArray conditions = new JsonArray();
		private class_5658 rolls = class_44.method_32448(1.0F);

		public class_56 method_352(class_5658 rolls) {
			this.rolls = rolls;
			return this;
		}

		public class_56 method_351(class_79.class_80<?> entry) {
			entries.add(entry.toJson());
			return this;
		}

		public class_56 condition(String condition) {
			JsonObject c = new JsonObject();
			c.addProperty("condition", condition);
			conditions.add(c);
			return this;
		}

		JsonObject toJson() {
			JsonObject json = new JsonObject();
			// bonus_rolls is always written as 0 here, while Minecraft's pool builder can set it.
			json.addProperty("bonus_rolls", 0.0F);
			if (!conditions.isEmpty()) json.add("conditions", conditions);
			json.add("entries", entries);
			json.add("rolls", rolls.toJson());
			return json;
		}
	}
}
