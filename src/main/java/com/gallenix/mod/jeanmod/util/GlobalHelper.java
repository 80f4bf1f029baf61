/*
 * Static helpers shared across the mod: ids in the mod's namespace, checks of the running side and
 * of a development run, a world-join listener that lets every entity through, vector to block
 * position, and the copy of the bundled voice packs out to the sound folder on disk. copySounds
 * walks the bundled folder whether it sits in a jar or in a plain directory, and copies only the
 * files the target lacks.
 */
package com.gallenix.mod.jeanmod.util;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.sound.SoundConstant;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;

public final class GlobalHelper {
    /**
     * Voice packs shipped inside the mod jar, one sub folder per pack.
     */
    private static final String BUNDLED_SOUNDS = "/assets/jean/voice";

    private GlobalHelper() {
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(JeanMod.MOD_ID, path);
    }

    public static boolean isClient() {
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
    }

    public static boolean isDev() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }

    /**
     * Listener of CoolEntityEvents.PRE_ENTITY_JOIN_WORLD; false would stop the entity from joining.
     * No entity is blocked at present.
     */
    public static boolean onWorldJoin(class_1937 world, class_1297 entity) {
        return true;
    }

    public static class_2338 vec3ToBlockPos(class_243 vec) {
        return class_2338.method_49638(vec);
    }

    /**
     * Copies the bundled voice packs into config/skirk/sounds, where SoundUtils.getAllSounds reads
     * them. Files already there are kept, so the player's own edits survive a restart.
     */
    public static void copySounds() {
        Path target = SoundConstant.SKIRK_SOUND_FOLDER;
        try {
            // The target folder is created before the resource lookup, so it exists even when no
            // packs are bundled.
            Files.createDirectories(target);
            URL url = GlobalHelper.class.getResource(BUNDLED_SOUNDS);
            if (url == null) {
                return;
            }
            URI uri = url.toURI();
            // A jar URI only becomes a Path once a zip file system for it is open, so that file
            // system is opened in the same try header, before the walk. Outside a jar the resource
            // is a plain folder, so null is given and try-with-resources skips closing it.
            try (FileSystem jar = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()) : null;
                 Stream<Path> walk = Files.walk(Path.of(uri))) {
                Path root = Path.of(uri);
                List<Path> files = walk.filter(Files::isRegularFile).toList();
                for (Path file : files) {
                    // The relative path goes through a string because a path of the jar's file
                    // system cannot be resolved against one on the default file system; e.g.
                    // packA/hello.ogg under the bundled root lands at target/packA/hello.ogg.
                    Path copy = target.resolve(root.relativize(file).toString());
                    if (Files.notExists(copy)) {
                        Files.createDirectories(copy.getParent());
                        Files.copy(file, copy);
                    }
                }
            }
        } catch (Exception e) {
            // A failure ends the copy at that file; files copied before it stay, and the game
            // carries on.
            JeanMod.LOGGER.error("Failed to copy the bundled voice packs to {}", target, e);
        }
    }
}
