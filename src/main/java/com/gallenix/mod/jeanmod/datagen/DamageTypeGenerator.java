/*
 * A datagen provider that adds the entries keyed by InitDamage.DANMAKU and DANMAKU_ENDER_KILLER
 * from the damage-type lookup of the registries it is given. Their contents therefore come from
 * whatever put those keys into that lookup, and method_10321 supplies the provider's display name.
 */
package com.gallenix.mod.jeanmod.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/**
 * Writes the two damage types bootstrapped in buildRegistry as data/jean/damage_type files.
 */
public class DamageTypeGenerator extends FabricDynamicRegistryProvider {
    public DamageTypeGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // This method only copies the two keys out of the lookup passed in, so both must already
        // be present there.
        class_7225.class_7226<class_8110> damageTypes = registries.method_46762(class_7924.field_42534);
        entries.add(damageTypes, InitDamage.DANMAKU);
        entries.add(damageTypes, InitDamage.DANMAKU_ENDER_KILLER);
    }

    @Override
    public String method_10321() {
        return "Damage Types";
    }
}
