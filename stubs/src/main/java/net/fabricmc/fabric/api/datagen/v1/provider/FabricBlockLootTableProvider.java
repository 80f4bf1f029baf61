// Stand-in for Fabric API net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_173;
import net.minecraft.class_176;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7788;
import net.minecraft.class_7791;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
	protected final FabricDataOutput output;

	/**
	 * The registry lookup is dropped here, while Fabric API hands the resolved lookup to the
	 * vanilla block loot generator.
	 */
	protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		this.output = dataOutput;
	}

	public CompletableFuture<?> method_10319(class_7403 writer) {
		return write(this, output, class_173.field_1172, writer);
	}

	public String method_10321() {
		return "Block Loot Tables";
	}

	static CompletableFuture<?> write(class_7791 generator, FabricDataOutput output, class_176 type, class_7403 writer) {
		Set<class_5321<?>> keys = new HashSet<>();
		generator.method_10399((key, builder) -> {
			if (!keys.add(key)) throw new IllegalStateException("Duplicate loot table " + key.method_29177());
			class_2960 id = key.method_29177();
			class_2405.method_10320(writer, builder.method_334(type).method_51883(id).toJson(), output.resolveJson(false, "loot_table", id));
		});
		return CompletableFuture.completedFuture(null);
	}
}
