// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7877;

public final class FabricDataGenerator {
	private final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registries;
	private final List<class_2405> providers = new ArrayList<>();

	private FabricDataGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
		this.output = output;
		this.registries = registries;
	}

	/**
	 * Fabric API's FabricDataGenerator has no such static method; here each entrypoint gets its
	 * own generator, and its providers run one after another.
	 */
	public static List<String> run(Path outputDir, String modId, List<? extends DataGeneratorEntrypoint> entrypoints) {
		List<String> names = new ArrayList<>();
		for (DataGeneratorEntrypoint entrypoint : entrypoints) {
			CompletableFuture<class_7225.class_7874> future = new CompletableFuture<>();
			FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(outputDir, modId), future);
			entrypoint.onInitializeDataGenerator(generator);
			class_7877 builder = new class_7877();
			entrypoint.buildRegistry(builder);
			future.complete(builder.build());
			Set<String> seen = new HashSet<>();
			for (class_2405 provider : generator.providers) {
				String name = provider.method_10321();
				// The check happens while providers run, not when a provider is added as in the
				// vanilla generator.
				if (!seen.add(name)) throw new IllegalStateException("Duplicate provider: " + name);
				provider.method_10319(class_7403.field_39439).join();
				names.add(name);
			}
		}
		return names;
	}

	public Pack createPack() {
		return new Pack();
	}

	public final class Pack {
		public <T extends class_2405> T addProvider(Factory<T> factory) {
			T provider = factory.create(output);
			providers.add(provider);
			return provider;
		}

		public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
			return addProvider(o -> factory.create(o, registries));
		}

		@FunctionalInterface
		public interface Factory<T extends class_2405> {
			T create(FabricDataOutput output);
		}

		@FunctionalInterface
		public interface RegistryDependentFactory<T extends class_2405> {
			T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
		}
	}
}
