/*
 * Finds, records and teleports to villages for players with permission level 2, and renames or
 * deletes recorded ones. findAndTeleport searches outward for the nearest village structure that
 * is not near a recorded entry, records it in VillageSearchData and then teleports to a safe spot
 * near it. requestTeleport does the same teleport for an entry already recorded, in that entry's
 * dimension. Both teleport paths report a VillageSearchResult status and turn any exception into a
 * logged INVALID, while rename and delete answer with a chat message.
 */
package com.gallenix.mod.jeanmod.village;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import java.util.Optional;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Server side of /findvillage and of the record book's buttons. The packets skip the command's
 * permission check, so every entry point checks level 2 itself.
 */
public final class VillageFinder {
    private static final class_6862<class_3195> VILLAGES = class_6862.method_40092(class_7924.field_41246, class_2960.method_60656("village"));
    private static final int PERMISSION_LEVEL = 2;
    /**
     * A found village closer than this to a recorded one is the recorded one.
     */
    private static final double DISCOVERED_DISTANCE = 64.0;
    /**
     * The search starts at the player and then looks from rings of 8 points, RING_STEP blocks
     * apart, so villages hidden behind recorded ones are found too.
     */
    private static final int SEARCH_RINGS = 6;
    /**
     * The farthest start point is SEARCH_RINGS × RING_STEP = 3072 blocks out; each start searches
     * 32 chunks, i.e. 512 blocks, so the search areas of neighbouring rings overlap.
     */
    private static final int RING_STEP = 512;
    private static final int SEARCH_RADIUS_CHUNKS = 32;
    /**
     * Columns up to 8 blocks away in x and z are tried, 17 by 17 = 289 in all.
     */
    private static final int SAFE_SEARCH_RADIUS = 8;

    private VillageFinder() {
    }

    public static VillageSearchResult findAndTeleport(class_3222 player) {
        if (!player.method_5687(PERMISSION_LEVEL)) {
            return VillageSearchResult.of(VillageSearchResult.Status.INVALID);
        }
        try {
            class_3218 world = player.method_51469();
            VillageSearchData data = VillageSearchData.get(player.field_13995);
            class_2338 found = locateUndiscovered(world, player.method_24515(), data);
            if (found == null) {
                return VillageSearchResult.of(VillageSearchResult.Status.NOT_FOUND);
            }
            // The village is recorded before the teleport, so it stays in the book even when no
            // safe spot is found and NO_SAFE_POSITION comes back.
            return teleport(player, world, data.add(world.method_27983(), found));
        } catch (Exception e) {
            JeanMod.LOGGER.error("Village search failed", e);
            return VillageSearchResult.of(VillageSearchResult.Status.INVALID);
        }
    }

    public static VillageSearchResult requestTeleport(class_3222 player, int villageId) {
        if (!player.method_5687(PERMISSION_LEVEL)) {
            return VillageSearchResult.of(VillageSearchResult.Status.INVALID);
        }
        try {
            Optional<VillageEntry> entry = VillageSearchData.get(player.field_13995).byId(villageId);
            if (entry.isEmpty()) {
                return VillageSearchResult.of(VillageSearchResult.Status.UNKNOWN_VILLAGE);
            }
            // The entry's dimension is looked up on the server, so a village recorded in another
            // dimension is reached across dimensions; a dimension the server does not have gives
            // null and INVALID_DIMENSION.
            class_3218 world = player.field_13995.method_3847(entry.get().dimension());
            if (world == null) {
                return VillageSearchResult.of(VillageSearchResult.Status.INVALID_DIMENSION, entry.get());
            }
            return teleport(player, world, entry.get());
        } catch (Exception e) {
            JeanMod.LOGGER.error("Village teleport failed", e);
            return VillageSearchResult.of(VillageSearchResult.Status.INVALID);
        }
    }

    public static void renameVillage(class_3222 player, int villageId, String name) {
        if (!player.method_5687(PERMISSION_LEVEL)) {
            return;
        }
        // The name is cleaned before it reaches the record, so a blank name such as "   " becomes
        // "" and clears the name, which the third message reports.
        Optional<VillageEntry> renamed = VillageSearchData.get(player.field_13995).rename(villageId, VillageEntry.cleanName(name));
        if (renamed.isEmpty()) {
            player.method_43496(class_2561.method_43471(LangDefinition.findvillage_unknown_village));
        } else if (renamed.get().hasName()) {
            player.method_43496(class_2561.method_43469(LangDefinition.findvillage_renamed, villageId, renamed.get().name()));
        } else {
            player.method_43496(class_2561.method_43469(LangDefinition.findvillage_name_cleared, villageId));
        }
    }

    public static void deleteVillage(class_3222 player, int villageId) {
        if (!player.method_5687(PERMISSION_LEVEL)) {
            return;
        }
        // The message labels the removed entry itself, since its id no longer resolves after
        // removal.
        Optional<VillageEntry> removed = VillageSearchData.get(player.field_13995).remove(villageId);
        player.method_43496(removed.isPresent()
                ? class_2561.method_43469(LangDefinition.findvillage_deleted, VillageMessages.label(removed.get()))
                : class_2561.method_43471(LangDefinition.findvillage_unknown_village));
    }

    /**
     * Among the villages found in the nearest ring that yields an unrecorded one, the one closest
     * to the player wins.
     */
    private static class_2338 locateUndiscovered(class_3218 world, class_2338 origin, VillageSearchData data) {
        // Ring 0 is one search at the player; rings 1 to 6 each search from 8 points 45 degrees
        // apart, 49 searches at most. Example: in ring 2, point 1 lies at angle π/4, offset
        // (int)(cos(π/4) × 1024) = 724 in x and 724 in z.
        for (int ring = 0; ring <= SEARCH_RINGS; ring++) {
            class_2338 best = null;
            int points = ring == 0 ? 1 : 8;
            for (int i = 0; i < points; i++) {
                double angle = Math.PI * 2 * i / points;
                class_2338 from = origin.method_10069((int) (Math.cos(angle) * ring * RING_STEP), 0, (int) (Math.sin(angle) * ring * RING_STEP));
                class_2338 found = world.method_8487(VILLAGES, from, SEARCH_RADIUS_CHUNKS, false);
                if (found != null && !data.isDiscovered(world.method_27983(), found, DISCOVERED_DISTANCE)
                        && (best == null || found.method_10262(origin) < best.method_10262(origin))) {
                    best = found;
                }
            }
            // The first ring with any unrecorded village ends the search; later rings are not
            // searched.
            if (best != null) {
                return best;
            }
        }
        return null;
    }

    private static VillageSearchResult teleport(class_3222 player, class_3218 world, VillageEntry entry) {
        class_2338 safe = findSafePosition(world, entry.position());
        if (safe == null) {
            return VillageSearchResult.of(VillageSearchResult.Status.NO_SAFE_POSITION, entry);
        }
        // The player stands at the block's centre and keeps their own yaw and pitch.
        player.method_48105(world, safe.method_10263() + 0.5, safe.method_10264(), safe.method_10260() + 0.5, Set.of(), player.method_36454(), player.method_36455());
        return VillageSearchResult.of(VillageSearchResult.Status.TELEPORTED, entry);
    }

    /**
     * The highest spot with solid, non-fluid ground under two air blocks, in the village column
     * first and then in rings around it.
     */
    private static class_2338 findSafePosition(class_3218 world, class_2338 center) {
        for (int r = 0; r <= SAFE_SEARCH_RADIUS; r++) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Only the border of each square is walked, so r = 0 checks the village column
                    // alone, r = 1 its 8 neighbours, and no column is checked twice.
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != r) {
                        continue;
                    }
                    // Scanning starts two below the height the world reports as its top, so the
                    // feet block and the head block above it both fit, and goes down to just above
                    // the bottom.
                    for (int y = world.method_31600() - 2; y > world.method_31607(); y--) {
                        class_2338 feet = new class_2338(center.method_10263() + dx, y, center.method_10260() + dz);
                        // Fluids are replaceable, so ground that is not replaceable is solid.
                        if (!world.method_8320(feet.method_10074()).method_45474()) {
                            if (world.method_8320(feet).method_26215() && world.method_8320(feet.method_10084()).method_26215()) {
                                return feet;
                            }
                            // Only the topmost solid block of a column is judged: without two air
                            // blocks above it, the column is given up instead of being searched
                            // lower, so spaces under that block are never chosen.
                            break;
                        }
                    }
                }
            }
        }
        // Null when none of the 289 columns qualifies; teleport turns that into NO_SAFE_POSITION.
        return null;
    }
}
