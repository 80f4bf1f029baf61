// Stand-in for Minecraft 1.21.1 net.minecraft.data.server.recipe.RecipeProvider (intermediary class_2446).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public abstract class class_2446 implements class_2405 {
	public abstract void method_10419(class_8790 exporter);

	public static class_175<?> method_10426(class_1935 item) {
		JsonObject predicate = new JsonObject();
		predicate.addProperty("items", class_7923.field_41178.method_10221(item.method_8389()).toString());
		JsonArray items = new JsonArray();
		items.add(predicate);
		JsonObject conditions = new JsonObject();
		conditions.add("items", items);
		return new class_175<>("minecraft:inventory_changed", conditions);
	}
}
