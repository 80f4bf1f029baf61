// Stand-in for Minecraft 1.21.1 net.minecraft.data.server.recipe.ShapedRecipeJsonBuilder (intermediary class_2447).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2447 implements class_5797 {
	private final class_7800 category;
	private final class_1792 output;
	private final int count;
	private final List<String> rows = new ArrayList<>();
	private final Map<Character, JsonObject> inputs = new LinkedHashMap<>();
	private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

	public class_2447(class_7800 category, class_1935 output, int count) {
		this.category = category;
		this.output = output.method_8389();
		this.count = count;
	}

	public static class_2447 method_10437(class_7800 category, class_1935 output) {
		return new class_2447(category, output, 1);
	}

	public class_2447 method_10439(String row) {
		if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
		rows.add(row);
		return this;
	}

	public class_2447 method_10434(Character c, class_1935 item) {
		return input(c, "item", class_7923.field_41178.method_10221(item.method_8389()).toString());
	}

	public class_2447 method_10433(Character c, class_6862<class_1792> tag) {
		return input(c, "tag", tag.comp_327().toString());
	}

	private class_2447 input(Character c, String kind, String id) {
		if (inputs.containsKey(c)) throw new IllegalArgumentException("Symbol '" + c + "' is already defined!");
		if (c == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
		JsonObject o = new JsonObject();
		o.addProperty(kind, id);
		inputs.put(c, o);
		return this;
	}

	public class_2447 method_10429(String name, class_175<?> criterion) {
		criteria.put(name, criterion);
		return this;
	}

	public class_1792 method_36441() {
		return output;
	}

	public void method_17972(class_8790 exporter, class_2960 recipeId) {
		if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + recipeId);
		JsonObject key = new JsonObject();
		for (String row : rows)
			for (char c : row.toCharArray())
				if (c != ' ' && !inputs.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + recipeId + " uses undefined symbol '" + c + "'");
		inputs.forEach((c, v) -> {
			if (rows.stream().noneMatch(r -> r.indexOf(c) >= 0)) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + recipeId);
			key.add(String.valueOf(c), v);
		});
		JsonArray pattern = new JsonArray();
		rows.forEach(pattern::add);
		JsonObject result = new JsonObject();
		result.addProperty("count", count);
		result.addProperty("id", class_7923.field_41178.method_10221(output).toString());
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:crafting_shaped");
		json.addProperty("category", switch (category) {
			case field_40634 -> "building";
			case field_40636 -> "redstone";
			case field_40638, field_40639 -> "equipment";
			default -> "misc";
		});
		json.add("key", key);
		json.add("pattern", pattern);
		json.add("result", result);
		JsonObject recipe = new JsonObject();
		recipe.addProperty("recipe", recipeId.toString());
		JsonObject advancementCriteria = new JsonObject();
		advancementCriteria.add("has_the_recipe", new class_175<>("minecraft:recipe_unlocked", recipe).toJson());
		JsonArray anyOf = new JsonArray();
		anyOf.add("has_the_recipe");
		criteria.forEach((name, criterion) -> {
			advancementCriteria.add(name, criterion.toJson());
			anyOf.add(name);
		});
		JsonArray requirements = new JsonArray();
		requirements.add(anyOf);
		JsonArray recipes = new JsonArray();
		recipes.add(recipeId.toString());
		JsonObject rewards = new JsonObject();
		rewards.add("recipes", recipes);
		JsonObject advancement = new JsonObject();
		advancement.addProperty("parent", "minecraft:recipes/root");
		advancement.add("criteria", advancementCriteria);
		advancement.add("requirements", requirements);
		advancement.add("rewards", rewards);
		exporter.accept(recipeId, json, class_2960.method_60655(recipeId.method_12836(), "recipes/" + category.method_46203() + "/" + recipeId.method_12832()), advancement);
	}
}
