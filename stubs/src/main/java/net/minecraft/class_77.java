// Stand-in for Minecraft 1.21.1 net.minecraft.loot.entry.ItemEntry (intermediary class_77).
package net.minecraft;

import com.google.gson.JsonObject;

public class class_77 extends class_85 {
	public static class_85.class_86<?> method_411(class_1935 drop) {
		return new Builder(drop.method_8389());
	}

	private static final class Builder extends class_85.class_86<Builder> {
		private final class_1792 item;

		Builder(class_1792 item) {
			this.item = item;
		}

		/**
		 * Writes only type and name, never weight, conditions or functions.
		 */
		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.addProperty("type", "minecraft:item");
			json.addProperty("name", class_7923.field_41178.method_10221(item).toString());
			return json;
		}
	}
}
