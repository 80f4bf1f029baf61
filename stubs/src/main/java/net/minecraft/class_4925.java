// Stand-in for Minecraft 1.21.1 net.minecraft.data.client.VariantsBlockStateSupplier (intermediary class_4925).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Holds one unconditional model only; Minecraft's supplier also takes property-dependent variants.
 */
public class class_4925 implements class_4917 {
	private final class_2248 field_22859;
	private final class_2960 model;

	private class_4925(class_2248 block, class_2960 model) {
		this.field_22859 = block;
		this.model = model;
	}

	public static class_4925 of(class_2248 block, class_2960 model) {
		return new class_4925(block, model);
	}

	public class_2248 method_25743() {
		return field_22859;
	}

	public JsonElement get() {
		JsonObject variant = new JsonObject();
		variant.addProperty("model", model.toString());
		JsonObject variants = new JsonObject();
		variants.add("", variant);
		JsonObject json = new JsonObject();
		json.add("variants", variants);
		return json;
	}
}
