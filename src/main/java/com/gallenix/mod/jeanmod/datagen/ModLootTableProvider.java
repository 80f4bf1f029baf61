package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_7225;

/**
 * Block drops written through the vanilla block loot helpers; the floating block has its own table
 * in ModBlockLootTableProvider.
 */
public class ModLootTableProvider extends FabricBlockLootTableProvider {
    public ModLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(output, registryLookup);
    }

    @Override
    public void method_10379() {
        // method_46025 gives the barrel a table that drops the block itself. Its block item is
        // registered in ModBlocks.
        method_46025(ModBlocks.COMPRESSED_BARRELS);
    }
}
