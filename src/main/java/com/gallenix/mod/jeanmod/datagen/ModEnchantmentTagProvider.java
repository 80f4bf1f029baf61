package com.gallenix.mod.jeanmod.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

/**
 * Enchantment tags. The mod only reads vanilla enchantments (Unbreaking, Infinity) and defines no
 * enchantment tag of its own, so nothing is written.
 */
public class ModEnchantmentTagProvider extends FabricTagProvider<class_1887> {
    public ModEnchantmentTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, class_7924.field_41265, registriesFuture);
    }

    /**
     * Empty body: the provider still runs in datagen and writes no entries. Add them here if the
     * mod gains an enchantment tag.
     */
    @Override
    protected void method_10514(class_7225.class_7874 provider) {
    }
}
