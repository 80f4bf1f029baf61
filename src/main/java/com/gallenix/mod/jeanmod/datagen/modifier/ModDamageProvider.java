/*
 * Generates data for one dynamic registry through Fabric's datagen. configure copies every entry
 * it finds in the registry looked up with class_7924.field_42534 into the output. bootstrap adds
 * two class_8110 entries to that registry, keyed by InitDamage.DANMAKU and
 * InitDamage.DANMAKU_ENDER_KILLER.
 */
package com.gallenix.mod.jeanmod.datagen.modifier;

import com.gallenix.mod.jeanmod.datagen.InitDamage;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_8107;
import net.minecraft.class_8108;
import net.minecraft.class_8110;
import net.minecraft.class_8112;

public class ModDamageProvider extends FabricDynamicRegistryProvider {
    public ModDamageProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }




    @Override
    public String method_10321() {

        return "jeanfeature_provider";
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // The whole registry is copied, not only the two keys from bootstrap, so any other entry
        // present in that registry is written out as well.
        entries.addAll(registries.method_46762(class_7924.field_42534));
    }


    /**
     * The two entries differ only in their key and their string. Both use the same constants and
     * 0.1F.
     */
    public static void bootstrap(class_7891<class_8110> bootstrap) {
        bootstrap.method_46838(InitDamage.DANMAKU, new class_8110("touhou_little_maid.danmaku", class_8108.field_42286, 0.1F, class_8107.field_42275, class_8112.field_42361));
        bootstrap.method_46838(InitDamage.DANMAKU_ENDER_KILLER, new class_8110("touhou_little_maid.danmaku_ender_killer", class_8108.field_42286, 0.1F, class_8107.field_42275, class_8112.field_42361));




    }
}
