package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

/**
 * Block tags: the compressed barrel is wooden like the vanilla barrel, so an axe mines it fastest.
 */
public class ModBlockTagsProvider extends FabricTagProvider.BlockTagProvider {
    public ModBlockTagsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 provider) {
        // This is the tag behind the axe speed named above; without it, the barrel loses that
        // mining speed.
        getOrCreateTagBuilder(class_3481.field_33713).add(ModBlocks.COMPRESSED_BARRELS);
    }
}
