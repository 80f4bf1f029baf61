// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.lang.reflect.RecordComponent;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_3542;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_8110;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
	private final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registriesFuture;

	public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void configure(class_7225.class_7874 registries, Entries entries);

	public CompletableFuture<?> method_10319(class_7403 writer) {
		class_7225.class_7874 lookup = registriesFuture.join();
		Entries entries = new Entries(output.getModId());
		configure(lookup, entries);
		entries.values.forEach((key, value) -> {
			class_2960 registry = key.method_41185();
			String dir = registry.method_12836().equals("minecraft") ? registry.method_12832() : registry.method_12836() + "/" + registry.method_12832();
			class_2405.method_10320(writer, encode(value), output.resolveJson(false, dir, key.method_29177()));
		});
		return CompletableFuture.completedFuture(null);
	}

	private static JsonElement encode(Object value) {
		// This stub encodes only class_8110 records, reading them by reflection and skipping
		// listed defaults, while Fabric API encodes any entry with its registry's codec.
		if (!(value instanceof class_8110 damageType)) throw new UnsupportedOperationException("Cannot encode " + value);
		String[] names = {"message_id", "scaling", "exhaustion", "effects", "death_message_type"};
		String[] defaults = {null, null, null, "hurt", "default"};
		RecordComponent[] components = class_8110.class.getRecordComponents();
		JsonObject json = new JsonObject();
		try {
			for (int i = 0; i < names.length; i++) {
				Object v = components[i].getAccessor().invoke(damageType);
				if (v instanceof class_3542 s) v = s.method_15434();
				if (v.equals(defaults[i])) continue;
				if (v instanceof Number n) json.addProperty(names[i], n);
				else json.addProperty(names[i], v.toString());
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return json;
	}

	public static final class Entries {
		private final String modId;
		final Map<class_5321<?>, Object> values = new LinkedHashMap<>();

		Entries(String modId) {
			this.modId = modId;
		}

		public <T> void addAll(class_7225.class_7226<T> registry) {
			registry.method_42017().filter(e -> e.method_40237().method_29177().method_12836().equals(modId)).forEach(e -> values.put(e.method_40237(), e.comp_349()));
		}

		public <T> void add(class_7225.class_7226<T> registry, class_5321<T> valueKey) {
			registry.method_42017().filter(e -> e.method_40237().equals(valueKey)).findFirst().ifPresentOrElse(e -> values.put(valueKey, e.comp_349()), () -> {
				throw new IllegalStateException("Missing " + valueKey.method_29177());
			});
		}
	}
}
