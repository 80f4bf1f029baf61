package com.gallenix.mod.jeanmod.worldgen;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.util.GlobalHelper;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3784;
import net.minecraft.class_3785;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/**
 * Adds the mod's houses (data/jean/structure/village/<type>_house.nbt) to the vanilla village house
 * pools once the server's registries are loaded.
 */
public class VillageStructures {
    /**
     * Each name builds two ids: the pool village/<type>/houses and the piece village/<type>_house.
     * For example, "plains" gives village/plains/houses and village/plains_house.
     */
    private static final String[] VILLAGE_TYPES = {"plains", "desert", "savanna", "snowy", "taiga"};
    /**
     * A pool draws each element as often as it is listed, so the piece is added this many times.
     */
    private static final int WEIGHT = 2;

    /**
     * Every call adds the pieces again, so calling this twice on one server puts 2 × WEIGHT copies
     * in each pool.
     */
    public static void addNewVillageBuilding(MinecraftServer server) {
        class_2378<class_3785> pools = server.method_30611().method_30530(class_7924.field_41249);
        for (String type : VILLAGE_TYPES) {
            addBuildingToPool(pools, class_2960.method_60656("village/" + type + "/houses"), GlobalHelper.id("village/" + type + "_house"));
        }
    }

    /**
     * The pool's element list is private; it is reached by its runtime (intermediary) name.
     */
    @SuppressWarnings("unchecked")
    private static void addBuildingToPool(class_2378<class_3785> pools, class_2960 poolId, class_2960 pieceId) {
        class_3785 pool = pools.method_10223(poolId);
        // A pool missing from the registry is skipped without a log line, and the remaining types
        // are still processed.
        if (pool == null) {
            return;
        }
        // One piece object is built and added WEIGHT times, so the list holds the same instance
        // twice.
        class_3784 piece = class_3784.method_30425(pieceId.toString()).apply(class_3785.class_3786.method_16638("rigid"));
        try {
            Field elements = class_3785.class.getDeclaredField("field_16680");
            elements.setAccessible(true);
            List<class_3784> list = (List<class_3784>) elements.get(pool);
            for (int i = 0; i < WEIGHT; i++) {
                list.add(piece);
            }
        } catch (ReflectiveOperationException e) {
            // The failure is logged and the loop moves on to the next type. Nothing is retried.
            JeanMod.LOGGER.error("Cannot add {} to the village pool {}", pieceId, poolId, e);
        }
    }
}
