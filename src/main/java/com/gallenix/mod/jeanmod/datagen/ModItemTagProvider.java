/*
 * Declares the item contents of four mod item tags for data generation. Each builder lists items
 * from class_1802. maidFood and villagerInventory also pull in every entry of villagerFood through
 * an optional tag reference, so a change to villagerFood changes both tags.
 */
package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.item.ModTags;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1802;
import net.minecraft.class_7225;

public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {

    public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 provider) {
        getOrCreateTagBuilder(ModTags.villagerTemptations)
                .add(class_1802.field_8687, class_1802.field_8733, class_1802.field_8837);
        // The reference is by tag id, so it works even though villagerFood is filled further down.
        // Because it is optional, a missing villagerFood does not fail the loading of maidFood.
        getOrCreateTagBuilder(ModTags.maidFood)
                .add(class_1802.field_8279).add(class_1802.field_17534).addOptionalTag(ModTags.villagerFood);


        getOrCreateTagBuilder(ModTags.villagerFood).add(class_1802.field_8229, class_1802.field_8186, class_1802.field_8179, class_1802.field_8567);

        getOrCreateTagBuilder(ModTags.villagerInventory)
                .add(class_1802.field_8317, class_1802.field_8861, class_1802.field_8309, class_1802.field_42711,
                        class_1802.field_43195).addOptionalTag(ModTags.villagerFood);
    }
}
