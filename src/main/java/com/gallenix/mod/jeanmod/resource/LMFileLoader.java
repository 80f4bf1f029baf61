/*
 * Holds the folders to scan and the loaders to feed, both kept free of duplicates. Register them
 * first, then call load. load walks each folder's direct children in sorted order. A directory is
 * a pack made of all regular files below it, and a .zip or .jar is a pack made of its
 * non-directory entries. Each file's pack-relative path, with '/' separators, goes to every loader
 * whose canLoad accepts it.
 */
package com.gallenix.mod.jeanmod.resource;

import com.gallenix.mod.jeanmod.JeanMod;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

/**
 * Scans the registered folders for sound packs. Each sub folder or zip/jar archive is one pack,
 * named after the folder or the archive without its extension; every file inside is offered to
 * the registered loaders.
 */
public class LMFileLoader {
    public static final LMFileLoader INSTANCE = new LMFileLoader();
    private final List<Path> folderPaths = new ArrayList<>();
    private final List<LMSoundLoader> loaders = new ArrayList<>();

    /**
     * Creates the folder if needed; a folder already registered is not added again.
     */
    public void addLoadFolderPath(Path path) {
        // Normalizing first makes paths such as packs/../packs and packs count as one folder.
        Path normalized = path.toAbsolutePath().normalize();
        if (folderPaths.contains(normalized)) {
            return;
        }
        try {
            // A failed create is only logged. The path is still added, and load skips it if it is
            // not a directory.
            Files.createDirectories(normalized);
        } catch (IOException e) {
            JeanMod.LOGGER.error("Cannot create sound pack folder {}", normalized, e);
        }
        folderPaths.add(normalized);
    }

    public void addLoader(LMSoundLoader loader) {
        // Uses the loaders' equals, so a second LMSoundLoader for the same manager is not added.
        if (!loaders.contains(loader)) {
            loaders.add(loader);
        }
    }

    public void load() {
        for (Path folder : folderPaths) {
            // A registered path that is missing or is a plain file is skipped.
            if (!Files.isDirectory(folder)) {
                continue;
            }
            try (Stream<Path> children = Files.list(folder)) {
                // Sorted, so packs are fed in the same order on every load.
                for (Path child : children.sorted().toList()) {
                    String name = child.getFileName().toString();
                    String lower = name.toLowerCase(Locale.ROOT);
                    if (Files.isDirectory(child)) {
                        loadFolder(name, child);
                    } else if (lower.endsWith(".zip") || lower.endsWith(".jar")) {
                        // Both extensions are four characters long, so voices.ZIP becomes pack
                        // voices. The extension check ignores case, but the name keeps its case.
                        loadArchive(name.substring(0, name.length() - 4), child);
                    }
                }
            } catch (IOException e) {
                // The error is logged, and the loop moves on to the next registered folder.
                JeanMod.LOGGER.error("Cannot read sound pack folder {}", folder, e);
            }
        }
    }

    private void loadFolder(String packName, Path dir) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                // Paths are relative to the pack folder, with backslashes turned into '/' to match
                // zip entry names. A null entry marks a loose file.
                feed(packName, dir.relativize(file).toString().replace('\\', '/'), file, null);
            }
        }
    }

    private void loadArchive(String packName, Path archive) {
        try (ZipFile zipFile = new ZipFile(archive.toFile())) {
            zipFile.stream().filter(entry -> !entry.isDirectory())
                    .forEach(entry -> feed(packName, entry.getName(), archive, entry.getName()));
        } catch (IOException e) {
            JeanMod.LOGGER.error("Cannot read sound pack archive {}", archive, e);
        }
    }

    private void feed(String packName, String path, Path source, String entry) {
        for (LMSoundLoader loader : loaders) {
            // Every loader that accepts the path gets the file, so one file can reach several
            // loaders.
            if (loader.canLoad(path)) {
                loader.load(packName, path, source, entry);
            }
        }
    }
}
