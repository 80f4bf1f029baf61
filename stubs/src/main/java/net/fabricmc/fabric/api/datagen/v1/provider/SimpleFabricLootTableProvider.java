// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_176;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7791;

public abstract class SimpleFabricLootTableProvider implements class_7791, class_2405 {
	protected final FabricDataOutput output;
	protected final class_176 lootContextType;

	/**
	 * The registry future is ignored here, unlike Fabric API, which keeps it.
	 */
	public SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup, class_176 lootContextType) {
		this.output = output;
		this.lootContextType = lootContextType;
	}

	public CompletableFuture<?> method_10319(class_7403 writer) {
		return FabricBlockLootTableProvider.write(this, output, lootContextType, writer);
	}

	public String method_10321() {
		return "Loot Tables (" + lootContextType.id + ")";
	}
}
