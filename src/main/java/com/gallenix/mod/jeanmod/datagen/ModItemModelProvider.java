/*
 * Generates the block state and model files for the compressed barrels block, plus item models for
 * the mod's items and spawn eggs, during data generation. generateBlockStateModels builds one
 * texture map and writes a model from it under the block's model id. It then registers a block
 * state that points at that same id. generateItemModels walks ModItems.allItems and gives a model
 * to each item that is not a class_1747, then gives each spawn egg in ModEntities.spawnEggs a
 * model whose parent is item/template_spawn_egg.
 */
package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.block.ModBlocks;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.item.ModItems;

import java.util.Optional;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_1747;
import net.minecraft.class_1826;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4941;
import net.minecraft.class_4942;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;

public class ModItemModelProvider extends FabricModelProvider {
    public ModItemModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        // Seven texture keys are filled: four share barrel_side, two share barrel_bottom and one
        // takes barrel_top_open, all in the jean namespace.
        class_4944 textureMap = new class_4944()
                .method_25868(class_4945.field_23024, class_2960.method_60655("jean", "block/barrel_bottom"))
                .method_25868(class_4945.field_23023, class_2960.method_60655("jean", "block/barrel_top_open"))
                .method_25868(class_4945.field_23019, class_2960.method_60655("jean", "block/barrel_side"))
                .method_25868(class_4945.field_23020, class_2960.method_60655("jean", "block/barrel_side"))
                .method_25868(class_4945.field_23021, class_2960.method_60655("jean", "block/barrel_side"))
                .method_25868(class_4945.field_23022, class_2960.method_60655("jean", "block/barrel_side"))
                .method_25868(class_4945.field_23012, class_2960.method_60655("jean", "block/barrel_bottom"));

        class_4943.field_22942.method_25852(
                class_4941.method_25842(ModBlocks.COMPRESSED_BARRELS),
                textureMap,
                blockStateModelGenerator.field_22831
        );


        // Uses the same model id as the model written above; if the two ids differed, the block
        // state would point at a model that is never generated.
        blockStateModelGenerator.field_22830.accept(
                class_4910.method_25644(
                        ModBlocks.COMPRESSED_BARRELS,
                        class_4941.method_25842(ModBlocks.COMPRESSED_BARRELS)
                )
        );

    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        ModItems.allItems.forEach(i -> {
            if (!(i instanceof class_1747)) {
                itemModelGenerator.method_25733(i, class_4943.field_22938);
            }
        });
        for (class_1826 spawnEgg : ModEntities.spawnEggs) {
            // The single-argument id factory builds the parent without the jean namespace that the
            // barrel textures name explicitly.
            itemModelGenerator.method_25733(spawnEgg, new class_4942(Optional.of(class_2960.method_60656("item/template_spawn_egg")), Optional.empty()));
        }
    }
}
