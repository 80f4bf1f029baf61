// Stand-in for Minecraft 1.21.1 net.minecraft.data.client.Model (intermediary class_4942).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4942 {
	private final Optional<class_2960> field_22901;
	private final List<class_4945> requiredTextures;

	/**
	 * The variant argument is dropped here; Minecraft's model keeps it as a suffix for derived
	 * model ids.
	 */
	public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextures) {
		this.field_22901 = parent;
		this.requiredTextures = List.of(requiredTextures);
	}

	public class_2960 method_25852(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
		JsonObject json = new JsonObject();
		field_22901.ifPresent(p -> json.addProperty("parent", p.toString()));
		if (!requiredTextures.isEmpty()) {
			JsonObject t = new JsonObject();
			requiredTextures.forEach(k -> t.addProperty(k.method_25912(), textures.method_25867(k).toString()));
			json.add("textures", t);
		}
		modelCollector.accept(id, () -> json);
		return id;
	}
}
