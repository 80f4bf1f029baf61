// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public abstract class FabricLanguageProvider implements class_2405 {
	protected final FabricDataOutput dataOutput;
	private final String languageCode;
	private final CompletableFuture<class_7225.class_7874> registryLookup;

	protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode, CompletableFuture<class_7225.class_7874> registryLookup) {
		this.dataOutput = dataOutput;
		this.languageCode = languageCode;
		this.registryLookup = registryLookup;
	}

	public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder);

	public CompletableFuture<?> method_10319(class_7403 writer) {
		TreeMap<String, String> entries = new TreeMap<>();
		generateTranslations(registryLookup.join(), (key, value) -> {
			if (entries.containsKey(key)) throw new RuntimeException("Existing value for key " + key + " found - " + entries.get(key));
			entries.put(key, value);
		});
		JsonObject json = new JsonObject();
		entries.forEach(json::addProperty);
		return class_2405.method_10320(writer, json, dataOutput.resolveJson(true, "lang", class_2960.method_60655(dataOutput.getModId(), languageCode)));
	}

	public String method_10321() {
		return "Language (" + languageCode + ")";
	}

	@FunctionalInterface
	public interface TranslationBuilder {
		/**
		 * This builder has fewer add overloads than Fabric API's; other keys must go through this
		 * string form.
		 */
		void add(String translationKey, String value);

		default void add(class_1792 item, String value) {
			add(item.method_7876(), value);
		}

		default void add(class_2248 block, String value) {
			add(block.method_9539(), value);
		}

		default void add(class_1299<?> entityType, String value) {
			add(entityType.method_5882(), value);
		}
	}
}
