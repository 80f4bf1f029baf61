// Stand-in for Minecraft 1.21.1 net.minecraft.loot.LootTable (intermediary class_52).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class class_52 {
	public static class_53 method_324() {
		return new class_53();
	}

	public static class class_53 {
		private final List<class_55.class_56> pools = new ArrayList<>();
		private class_176 type;
		private class_2960 randomSequence;

		public class_53 method_336(class_55.class_56 pool) {
			pools.add(pool);
			return this;
		}

		public class_53 method_334(class_176 type) {
			this.type = type;
			return this;
		}

		public class_53 method_51883(class_2960 randomSequenceId) {
			this.randomSequence = randomSequenceId;
			return this;
		}

		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			if (type != null) json.addProperty("type", type.id.toString());
			JsonArray array = new JsonArray();
			pools.forEach(p -> array.add(p.toJson()));
			if (!pools.isEmpty()) json.add("pools", array);
			if (randomSequence != null) json.addProperty("random_sequence", randomSequence.toString());
			return json;
		}
	}
}
