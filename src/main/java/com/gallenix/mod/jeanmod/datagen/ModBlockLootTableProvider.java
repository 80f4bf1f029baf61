/*
 * Generates the floating block's loot table. The constructor binds the provider to the loot
 * context type class_173.field_1172. method_10399 emits one entry keyed by the block's own loot
 * table key, and dropsSelf builds the table that goes with it.
 */
package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.block.ModBlocks;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.class_173;
import net.minecraft.class_2248;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_77;

public class ModBlockLootTableProvider extends SimpleFabricLootTableProvider {
	public ModBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(output, registryLookup, class_173.field_1172);
	}

	@Override
	public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> output) {
		// The key comes from the block's own method_26162, which ties this table to that block.
		output.accept(ModBlocks.FLOATINGBLOCK.method_26162(), dropsSelf(ModBlocks.FLOATINGBLOCK));

	}

		/**
		 * Builds a table with one pool, rolled via class_44.method_32448(1), that holds a single
		 * item entry for the given block.
		 */
		private static class_52.class_53 dropsSelf(class_2248 block) {
		return class_52.method_324()
				.method_336(class_55.method_347()
						.method_352(class_44.method_32448(1))
						.method_351(class_77.method_411(block)));
	}
}
