/*
 * Turns each accepted .ogg file into a take of a voice line in its sound manager. Each take gets a
 * jean-namespace id built from the cleaned pack name and the cleaned file path.
 */
package com.gallenix.mod.jeanmod.resource;

import com.gallenix.mod.jeanmod.sound.SoundConstant;

import java.nio.file.Path;
import java.util.Locale;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/**
 * Takes the .ogg files of a pack. The voice line is the file name without the trailing digits and
 * the extension, so "maid.mode.attack1.ogg" and "maid.mode.attack2.ogg" are two takes of
 * "maid.mode.attack".
 */
public class LMSoundLoader {
    private final LMSoundManager soundManager;

    public LMSoundLoader(LMSoundManager soundManager) {
        this.soundManager = soundManager;
    }

    public boolean canLoad(String path) {
        return SoundConstant.checkOggFile(path);
    }

    public void load(String packName, String path, Path source, @Nullable String entry) {
        String fileName = path.substring(path.lastIndexOf('/') + 1);
        // For voices/maid.mode.attack12.ogg, the file name is maid.mode.attack12.ogg and the line
        // is maid.mode.attack. Only the digits right before the extension are dropped.
        String soundName = fileName.substring(0, fileName.length() - ".ogg".length()).replaceAll("\\d+$", "");
        // The folders and the digits stay in the id path, so each take gets its own id.
        String filePath = path.substring(0, path.length() - ".ogg".length());
        class_2960 id = class_2960.method_60655("jean", clean(packName) + "/" + clean(filePath));
        soundManager.addSound(packName, soundName, new LMSoundManager.SoundFile(id, source, entry));
    }

    private static String clean(String path) {
        // Lowercases the path and turns every character outside a-z, 0-9, '/', '.', '_' and '-'
        // into '_', so My Pack becomes my_pack.
        return path.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9/._-]", "_");
    }

    @Override
    public boolean equals(Object o) {
        // Equality by manager identity lets LMFileLoader refuse a second loader for the same
        // manager.
        return o instanceof LMSoundLoader loader && loader.soundManager == soundManager;
    }

    @Override
    public int hashCode() {
        // Hashes the same manager identity that equals compares, so equal loaders have equal
        // hashes.
        return System.identityHashCode(soundManager);
    }
}
