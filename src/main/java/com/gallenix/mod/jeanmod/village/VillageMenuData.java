/*
 * Moves the record book's village list from server to client: CODEC writes and reads a
 * VillageMenuData through writeVillages and readVillages, which walk the same field sequence so
 * the stream stays aligned. The client rebuilds each VillageEntry from those fields and keeps the
 * result as a read-only list.
 */
package com.gallenix.mod.jeanmod.village;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Data opened with the record book: a snapshot of the villages at the time of opening.
 */
public record VillageMenuData(List<VillageEntry> villages) {
    /**
     * Both directions go through the static helpers below, so the entry layout is defined in one
     * place for writing and one for reading.
     */
    public static final class_9139<class_9129, VillageMenuData> CODEC = class_9139.<class_9129, VillageMenuData>method_56437((buf, data) -> write(buf, data), VillageMenuData::read);

    private static void write(class_9129 buf, VillageMenuData data) {
        writeVillages(buf, data.villages());
    }

    private static VillageMenuData read(class_9129 buf) {
        return new VillageMenuData(readVillages(buf));
    }

    /**
     * Layout is the count, then for each entry its id, dimension identifier, position and name of
     * at most 128 characters; readVillages must read them in exactly this order or every later
     * field is misread.
     */
    static void writeVillages(class_2540 buffer, List<VillageEntry> villages) {
        buffer.method_10804(villages.size());
        for (VillageEntry entry : villages) {
            buffer.method_10804(entry.id());
            buffer.method_10812(entry.dimensionId());
            buffer.method_10807(entry.position());
            buffer.method_10788(entry.name(), 128);
        }
    }

    /**
     * The count is clamped so a negative or oversized value cannot throw or allocate a huge list.
     */
    static List<VillageEntry> readVillages(class_2540 buffer) {
        // 1024 equals the cap VillageMenu.open applies to the snapshot, so a full snapshot from
        // the server always fits.
        int count = Math.max(0, Math.min(buffer.method_10816(), 1024));
        List<VillageEntry> entries = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            int id = buffer.method_10816();
            class_2960 dimension = buffer.method_10810();
            class_2338 pos = buffer.method_10811();
            String name = buffer.method_10800(128);
            // The dimension arrives as a bare identifier and is wrapped back into a dimension key
            // before the entry is built.
            entries.add(new VillageEntry(id, class_5321.method_29179(class_7924.field_41223, dimension), pos, name));
        }
        return List.copyOf(entries);
    }
}
