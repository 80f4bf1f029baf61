package com.gallenix.mod.jeanmod.village;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

/**
 * The village data base: every recorded village discovery of this world.
 *
 * Entries can be looked up, renamed and deleted by id.
 */
public class VillageSearchData extends class_18 {
    private static final String DATA_NAME = "village_search_data";
    private static final String TAG_ENTRIES = "entries";

    private final List<VillageEntry> villages = new ArrayList<>();
    /**
     * Ids only grow while loaded. Because load restarts at the highest stored id plus one,
     * deleting the top entry and reloading reuses its id.
     */
    private int nextId = 1;

    private static final class_18.class_8645<VillageSearchData> FACTORY = new class_18.class_8645<VillageSearchData>(VillageSearchData::new, VillageSearchData::load, null);

    public static VillageSearchData get(MinecraftServer server) {
        // Stored on the overworld, so every dimension shares one record.
        return get(server.method_3847(class_1937.field_25179));
    }

    public static VillageSearchData get(class_1937 level) {
        // Only server levels have this storage. Calling it on the client throws.
        if (level instanceof class_3218 serverLevel) {
            class_26 storage = serverLevel.method_17983();
            return storage.method_17924(FACTORY, DATA_NAME);
        }
        throw new IllegalArgumentException("VillageSearchData 只能在服务端读写");
    }

    /**
     * Immutable snapshot of all discoveries, in discovery order.
     */
    public List<VillageEntry> all() {
        return List.copyOf(villages);
    }

    public Optional<VillageEntry> byId(int id) {
        return villages.stream().filter(entry -> entry.id() == id).findFirst();
    }

    /**
     * Compares squared distances, so distance 64 accepts squared distances up to 4096.
     */
    public boolean isDiscovered(class_5321<class_1937> dimension, class_2338 pos, double distance) {
        return villages.stream().anyMatch(entry ->
                entry.isSameDimension(dimension)
                        && entry.position().method_10262(pos) <= distance * distance);
    }

    /**
     * Records a new discovery and returns the created entry.
     */
    public VillageEntry add(class_5321<class_1937> dimension, class_2338 pos) {
        VillageEntry entry = new VillageEntry(nextId++, dimension, pos);
        villages.add(entry);
        // Marks the data dirty so the new entry is written on the next save.
        this.method_80();
        return entry;
    }

    /**
     * Renames an entry. Returns the renamed entry, or empty if {@code id} is unknown.
     */
    public Optional<VillageEntry> rename(int id, String name) {
        Optional<VillageEntry> target = byId(id);
        if (target.isEmpty()) {
            return target;
        }
        VillageEntry renamed = target.get().withName(name);
        // Replaces in place, so discovery order is kept after a rename.
        villages.set(villages.indexOf(target.get()), renamed);
        this.method_80();
        return Optional.of(renamed);
    }

    /**
     * Deletes an entry. Returns the deleted entry, or empty if {@code id} is unknown.
     */
    public Optional<VillageEntry> remove(int id) {
        Optional<VillageEntry> target = byId(id);
        if (target.isEmpty()) {
            return target;
        }
        // Removes the exact entry found by byId.
        villages.remove(target.get());
        this.method_80();
        return target;
    }

    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 provider) {
        class_2499 list = new class_2499();
        for (VillageEntry entry : villages) {
            list.add(entry.save());
        }
        // Entries are saved in list order, which load restores as discovery order.
        tag.method_10566(TAG_ENTRIES, list);
        return tag;
    }

    public static VillageSearchData load(class_2487 tag, class_7225.class_7874 provider) {
        VillageSearchData data = new VillageSearchData();
        // 10 is the compound tag type
        class_2499 list = tag.method_10554(TAG_ENTRIES, 10);
        for (int i = 0; i < list.size(); i++) {
            data.villages.add(VillageEntry.load(list.method_10602(i)));
        }
        // Continue numbering after the highest stored id.
        data.nextId = data.villages.stream()
                .max(Comparator.comparingInt(VillageEntry::id))
                .map(entry -> entry.id() + 1)
                .orElse(1);
        return data;
    }
}
