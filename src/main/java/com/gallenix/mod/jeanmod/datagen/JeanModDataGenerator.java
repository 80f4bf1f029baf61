/*
 * Serves as the Fabric data-generation entry point. It creates one pack and adds each resource
 * provider to it. It also seeds the registry builder with ModDamageProvider.bootstrap entries
 * under class_7924.field_42534. Fabric calls both methods while generating data.
 */
package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.datagen.modifier.ModDamageProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

public class JeanModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// All providers go into this single pack, so their outputs land in one generated resource
		// set.
		final FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(ModItemModelProvider::new);
		pack.addProvider(ModRecipeProvider::new);
		pack.addProvider(ModZhLangProvider::new);
		pack.addProvider(ModEnLangProvider::new);
		pack.addProvider(ModItemTagProvider::new);
		pack.addProvider(ModDamageProvider::new);
		pack.addProvider(DamageTypeGenerator::new);
		pack.addProvider(ModLootTableProvider::new);
		pack.addProvider(ModBlockLootTableProvider::new);
		pack.addProvider(ModBlockTagsProvider::new);

		pack.addProvider(ModEnchantmentTagProvider::new);


	}

	@Override
	public void buildRegistry(class_7877 registryBuilder) {
		// The bootstrap callback fills that registry in the builder, and the registry lookup
		// handed to the providers is built from it.
		registryBuilder.method_46777(class_7924.field_42534, ModDamageProvider::bootstrap);
	}


}
