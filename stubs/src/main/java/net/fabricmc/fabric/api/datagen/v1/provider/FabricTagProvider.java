// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public abstract class FabricTagProvider<T> implements class_2405 {
	protected final FabricDataOutput output;
	protected final class_5321<? extends class_2378<T>> registryRef;
	private final CompletableFuture<class_7225.class_7874> registriesFuture;
	private final Map<class_2960, JsonArray> builders = new LinkedHashMap<>();

	public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.registryRef = registryKey;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

	protected class_2960 idOf(T element) {
		// This always throws, while Fabric API first looks the element up in the built-in registry
		// for registryRef; here only subclasses that override idOf can add values.
		throw new UnsupportedOperationException("No reverse lookup for " + registryRef.method_29177() + " elements; add them by RegistryKey");
	}

	protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
		return new FabricTagBuilder(builders.computeIfAbsent(tag.comp_327(), id -> new JsonArray()));
	}

	public CompletableFuture<?> method_10319(class_7403 writer) {
		builders.clear();
		method_10514(registriesFuture.join());
		class_2960 registry = registryRef.method_29177();
		String dir = "tags/" + (registry.method_12836().equals("minecraft") ? registry.method_12832() : registry.method_12836() + "/" + registry.method_12832());
		builders.forEach((id, values) -> {
			JsonObject json = new JsonObject();
			json.add("values", values);
			class_2405.method_10320(writer, json, output.resolveJson(false, dir, id));
		});
		return CompletableFuture.completedFuture(null);
	}

	public String method_10321() {
		return "Tags for " + registryRef.method_29177();
	}

	/**
	 * This builder offers only value and optional-tag entries; Fabric API's also adds by
	 * identifier, by registry key or by required tag, and can set replace.
	 */
	public final class FabricTagBuilder {
		private final JsonArray values;

		private FabricTagBuilder(JsonArray values) {
			this.values = values;
		}

		private FabricTagBuilder entry(JsonElement entry) {
			if (!values.contains(entry)) values.add(entry);
			return this;
		}

		public FabricTagBuilder add(T element) {
			return entry(new com.google.gson.JsonPrimitive(idOf(element).toString()));
		}

		@SafeVarargs
		public final FabricTagBuilder add(T... elements) {
			for (T element : elements) add(element);
			return this;
		}

		public FabricTagBuilder addOptionalTag(class_6862<T> tag) {
			JsonObject o = new JsonObject();
			o.addProperty("id", "#" + tag.comp_327());
			o.addProperty("required", false);
			return entry(o);
		}
	}

	public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
		public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
			super(output, class_7924.field_41197, completableFuture);
		}

		protected class_2960 idOf(class_1792 item) {
			return class_7923.field_41178.method_10221(item);
		}
	}

	public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
		public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
			super(output, class_7924.field_41254, registriesFuture);
		}

		protected class_2960 idOf(class_2248 block) {
			return class_7923.field_41175.method_10221(block);
		}
	}
}
