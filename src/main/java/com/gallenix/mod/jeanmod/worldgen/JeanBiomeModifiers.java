/*
 * Registers the codec Forge uses to decode the mod's AddAnimalModifier biome modifiers from data
 * files.
 */
package com.gallenix.mod.jeanmod.worldgen;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JeanBiomeModifiers {
    //biome_modifier
    //生物群系修饰器
    public static DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "jean");

    /**
     * A biome modifier file whose type is jean:add_creature is decoded with
     * AddAnimalModifier.CODEC.
     */
    public static RegistryObject<Codec<AddAnimalModifier>> ADD_ANIMALS_CODEC =
            BIOME_MODIFIER_SERIALIZERS.register("add_creature", () -> AddAnimalModifier.CODEC);

}
