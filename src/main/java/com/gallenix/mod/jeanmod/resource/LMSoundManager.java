package com.gallenix.mod.jeanmod.resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.zip.ZipFile;

import net.minecraft.class_2960;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * Loaded sound packs in load order: pack name, then voice line, then the files of that line.
 */
public class LMSoundManager {
    public static final LMSoundManager INSTANCE = new LMSoundManager();
    /**
     * LinkedHashMaps keep packs and lines in the order they were added.
     */
    private final Map<String, Map<String, List<SoundFile>>> packs = new LinkedHashMap<>();

    public void clearSounds() {
        packs.clear();
    }

    public void addSound(String packName, String soundName, SoundFile file) {
        // A file equal to one already listed, by record equality, is not added twice.
        List<SoundFile> files = packs.computeIfAbsent(packName, name -> new LinkedHashMap<>()).computeIfAbsent(soundName, name -> new ArrayList<>());
        if (!files.contains(file)) {
            files.add(file);
        }
    }

    public List<String> getPackNames() {
        return new ArrayList<>(packs.keySet());
    }

    public Map<String, List<SoundFile>> getSounds(String packName) {
        // An unknown pack gives an empty, immutable map.
        return packs.getOrDefault(packName, Map.of());
    }

    /**
     * A random take of the voice line in the given pack, empty when the pack or line is unknown.
     */
    public Optional<SoundFile> getSound(String packName, String soundName, class_5819 random) {
        List<SoundFile> files = getSounds(packName).get(soundName);
        if (files == null || files.isEmpty()) {
            return Optional.empty();
        }
        // The take is picked uniformly. With 2 takes, each has half the chance.
        return Optional.of(files.get(random.method_43048(files.size())));
    }

    public List<SoundFile> getAllFiles() {
        List<SoundFile> all = new ArrayList<>();
        // Files come out in pack order, then line order, then take order.
        packs.values().forEach(lines -> lines.values().forEach(all::addAll));
        return all;
    }

    /**
     * A sound file, either a plain file or an entry of the zip archive at source.
     */
    public record SoundFile(class_2960 id, Path source, @Nullable String entry) {
        public byte[] read() throws IOException {
            if (entry == null) {
                return Files.readAllBytes(source);
            }
            // The archive is opened again on every read.
            try (ZipFile zipFile = new ZipFile(source.toFile()); InputStream in = zipFile.getInputStream(zipFile.getEntry(entry))) {
                return in.readAllBytes();
            }
        }
    }
}
