// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_4941;
import net.minecraft.class_7403;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements class_2405 {
	protected final FabricDataOutput output;

	public FabricModelProvider(FabricDataOutput output) {
		this.output = output;
	}

	public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

	public abstract void generateItemModels(class_4915 itemModelGenerator);

	public CompletableFuture<?> method_10319(class_7403 writer) {
		Map<class_2248, class_4917> blockStates = new LinkedHashMap<>();
		Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
		Set<class_1792> exempt = new HashSet<>();
		generateBlockStateModels(new class_4910(s -> {
			if (blockStates.put(s.method_25743(), s) != null) throw new IllegalStateException("Duplicate blockstate definition for " + s.method_25743());
		}, (id, json) -> {
			if (models.put(id, json) != null) throw new IllegalStateException("Duplicate model definition for " + id);
		}, exempt::add));
		generateItemModels(new class_4915((id, json) -> {
			if (models.put(id, json) != null) throw new IllegalStateException("Duplicate model definition for " + id);
		}));
		blockStates.keySet().forEach(block -> {
			class_1792 item = block.method_8389();
			class_2960 itemId = class_7923.field_41178.method_10221(item);
			if (exempt.contains(item) || itemId.method_12832().equals("air")) return;
			class_2960 modelId = class_4941.method_25840(item);
			if (!models.containsKey(modelId)) {
				JsonObject json = new JsonObject();
				json.addProperty("parent", class_4941.method_25842(block).toString());
				models.put(modelId, () -> json);
			}
		});
		blockStates.forEach((block, s) -> class_2405.method_10320(writer, s.get(), output.resolveJson(true, "blockstates", class_7923.field_41175.method_10221(block))));
		models.forEach((id, json) -> class_2405.method_10320(writer, json.get(), output.resolveJson(true, "models", id)));
		// The write futures are dropped and a completed future is returned, while Fabric API
		// returns a future that waits for every write.
		return CompletableFuture.completedFuture(null);
	}

	public String method_10321() {
		return "Model Definitions";
	}
}
