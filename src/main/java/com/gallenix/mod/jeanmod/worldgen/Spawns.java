/*
 * Registers natural spawning for five mod entities through Fabric biome modifications. Each method
 * makes two calls. The first adds a spawn entry for one entity type in the same spawn category,
 * with weight 2 and groups of 1 to 2. The second registers the entity's own spawn-rule check with
 * the same placement and heightmap settings. The maid, elf, human and gangster use the same biome
 * tag. The giant uses a single biome key.
 */
package com.gallenix.mod.jeanmod.worldgen;

import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.entity.elf.EntityElf;
import com.gallenix.mod.jeanmod.entity.gangster.Gangster;
import com.gallenix.mod.jeanmod.entity.giant.GiantMiner;
import com.gallenix.mod.jeanmod.entity.human.Human;
import com.gallenix.mod.jeanmod.entity.maid.Maid;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1972;
import net.minecraft.class_2902;
import net.minecraft.class_5321;
import net.minecraft.class_6908;
import net.minecraft.class_9169;

public class Spawns {
    public static void addMaid() {
        // The arguments after the entity type are weight 2, minimum group size 1 and maximum group
        // size 2.
        BiomeModifications.addSpawn(BiomeSelectors.tag(class_6908.field_37393), class_1311.field_6294, ModEntities.MAID_ENTITY_TYPE, 2, 1,2);
        // Pairs the entity type with Maid::checkMaidSpawnRules, so spawn attempts for it are also
        // filtered by that predicate.
        class_1317.method_20637(ModEntities.MAID_ENTITY_TYPE, class_9169.field_48745, class_2902.class_2903.field_13203, Maid::checkMaidSpawnRules);
    }

    public static void addElf() {
        BiomeModifications.addSpawn(BiomeSelectors.tag(class_6908.field_37393), class_1311.field_6294, ModEntities.ENTITY_ELF, 2, 1, 2);
        class_1317.method_20637(ModEntities.ENTITY_ELF, class_9169.field_48745, class_2902.class_2903.field_13203, EntityElf::checkFairySpawnRules);

    }




    public static void addHuman() {
        BiomeModifications.addSpawn(BiomeSelectors.tag(class_6908.field_37393), class_1311.field_6294, ModEntities.HUMAN, 2, 1, 2);
        class_1317.method_20637(ModEntities.HUMAN, class_9169.field_48745, class_2902.class_2903.field_13203, Human::checkHumanSpawnRules);

    }
    public static void addGiant() {
        // Unlike the other entities, the giant is limited to one biome selected by key rather than
        // by tag.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(new class_5321[]{class_1972.field_9451}), class_1311.field_6294, ModEntities.GIANT_MINER, 2, 1, 2);
        class_1317.method_20637(ModEntities.GIANT_MINER, class_9169.field_48745, class_2902.class_2903.field_13203, GiantMiner::checkGiantSpawnRules);

    }
    public static void addGangster() {
        BiomeModifications.addSpawn(BiomeSelectors.tag(class_6908.field_37393), class_1311.field_6294, ModEntities.GANGSTER, 2, 1, 2);
        class_1317.method_20637(ModEntities.GANGSTER, class_9169.field_48745, class_2902.class_2903.field_13203, Gangster::checkGangsterSpawnRules);

    }
}
