/*
 * Immutable record of one village in the record book, written to a flat NBT compound by save and
 * read back by load; every way of building one runs the name through cleanName.
 */
package com.gallenix.mod.jeanmod.village;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * One recorded village: its id in the record book, where it is and the player's name for it ("" when
 * unnamed).
 */
public record VillageEntry(int id, class_5321<class_1937> dimension, class_2338 position, String name) {
    /**
     * Same limit as the rename box of VillageScreen.
     */
    public static final int MAX_NAME_LENGTH = 32;

    /**
     * The 3-argument constructor, withName and load all end here, so they need no name checks of
     * their own.
     */
    public VillageEntry {
        name = cleanName(name);
    }

    public VillageEntry(int id, class_5321<class_1937> dimension, class_2338 position) {
        this(id, dimension, position, "");
    }

    public class_2960 dimensionId() {
        return dimension.method_29177();
    }

    public boolean hasName() {
        return !name.isEmpty();
    }

    public boolean isSameDimension(class_5321<class_1937> other) {
        return dimension.equals(other);
    }

    public VillageEntry withName(String newName) {
        return new VillageEntry(id, dimension, position, newName);
    }

    /**
     * The dimension is stored as its id string and the position as three separate ints; load reads
     * the same keys back.
     */
    public class_2487 save() {
        class_2487 tag = new class_2487();
        tag.method_10569("id", id);
        tag.method_10582("dimension", dimensionId().toString());
        tag.method_10569("x", position.method_10263());
        tag.method_10569("y", position.method_10264());
        tag.method_10569("z", position.method_10260());
        tag.method_10582("name", name);
        return tag;
    }

    public static VillageEntry load(class_2487 tag) {
        class_5321<class_1937> dimension = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(tag.method_10558("dimension")));
        class_2338 pos = new class_2338(tag.method_10550("x"), tag.method_10550("y"), tag.method_10550("z"));
        return new VillageEntry(tag.method_10550("id"), dimension, pos, tag.method_10558("name"));
    }

    /**
     * Null becomes "", surrounding blanks are dropped and the rest is cut to MAX_NAME_LENGTH.
     */
    public static String cleanName(String name) {
        if (name == null) {
            return "";
        }
        String trimmed = name.trim();
        // The cut can end on a blank, so the result is trimmed again: a 40-character name whose
        // 32nd character is a space comes out 31 long. Cleaning a cleaned name changes nothing, so
        // cleaning twice, as renameVillage does before the constructor, gives the same result.
        return trimmed.length() > MAX_NAME_LENGTH ? trimmed.substring(0, MAX_NAME_LENGTH).trim() : trimmed;
    }
}
