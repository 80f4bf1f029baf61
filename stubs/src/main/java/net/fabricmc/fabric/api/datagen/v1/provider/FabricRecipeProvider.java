// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public abstract class FabricRecipeProvider extends class_2446 {
	protected final FabricDataOutput output;

	/**
	 * The registries future is ignored here, while Fabric API passes it on to the vanilla recipe
	 * generator.
	 */
	public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
	}

	protected class_2960 getRecipeIdentifier(class_2960 identifier) {
		return class_2960.method_60655(output.getModId(), identifier.method_12832());
	}

	public CompletableFuture<?> method_10319(class_7403 writer) {
		Set<class_2960> ids = new HashSet<>();
		method_10419((id, json, advancementId, advancement) -> {
			class_2960 recipeId = getRecipeIdentifier(id);
			if (!ids.add(recipeId)) throw new IllegalStateException("Duplicate recipe " + recipeId);
			class_2405.method_10320(writer, json, output.resolveJson(false, "recipe", recipeId));
			class_2405.method_10320(writer, advancement, output.resolveJson(false, "advancement", getRecipeIdentifier(advancementId)));
		});
		return CompletableFuture.completedFuture(null);
	}

	public String method_10321() {
		return "Recipes";
	}
}
