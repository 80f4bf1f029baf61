/*
 * Resolves the config folders and sound paths from the Fabric loader's directories, and checks
 * sound file names with two regular expressions. checkFileName accepts a name that is the prefix
 * followed by optional digits and ".ogg", e.g. prefix "a" passes "a12.ogg" and also "a.ogg".
 * checkOggFile only needs the path to end in ".ogg", matched case-sensitively.
 */
package com.gallenix.mod.jeanmod.sound;

import java.io.File;
import java.nio.file.Path;
import java.util.regex.Pattern;

import net.fabricmc.loader.api.FabricLoader;

public class SoundConstant {
    public static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir();
    public static final Path GAME_DIR = FabricLoader.getInstance().getGameDir();
    public static final Path CONFIG_FOLDER = CONFIG_DIR.resolve("jean");
    public static final Path SOUND_FOLDER = CONFIG_FOLDER.resolve("sounds");
    public static final Path SKIRK_SOUND_FOLDER = CONFIG_DIR.resolve("skirk").resolve("sounds");
    /**
     * Not final, so other code can point it at a different file.
     */
    public static File voiceConfFile = SOUND_FOLDER.resolve("soundConf.json").toFile();
    public static final Pattern FILENAME_REG = Pattern.compile("^\\d*\\.ogg$");
    public static final Pattern OGG_FILE_REG = Pattern.compile("\\.ogg$");

    public static boolean checkFileName(String prefix, String rawString) {
        if (rawString.startsWith(prefix)) {
            String substring = rawString.substring(prefix.length());
            return FILENAME_REG.matcher(substring).matches();

        }
        return false;

    }

    public static boolean checkOggFile(String path) {
        return OGG_FILE_REG.matcher(path).find();
    }
}
