// Stand-in for Minecraft 1.21.1 net.minecraft.data.server.recipe.RecipeExporter (intermediary class_8790).
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_8790 {
	/**
	 * Takes JSON here; Minecraft passes a Recipe and an AdvancementEntry instead.
	 */
	void accept(class_2960 recipeId, JsonObject recipe, class_2960 advancementId, JsonObject advancement);
}
