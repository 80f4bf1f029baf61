/*
 * Reads and writes a SoundConf as UTF-8 JSON in soundConf.json, under config/jean/sounds inside
 * the folder taken from class_310.method_1551().field_1697.
 */
package com.gallenix.mod.jeanmod.gui;

import com.google.gson.Gson;
import com.gallenix.mod.jeanmod.JeanMod;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.class_310;

import org.apache.commons.io.FileUtils;

public class SoundConfUtil {
	public static final Path CONFIG_FOLDER = Paths.get(class_310.method_1551().field_1697.toURI()).resolve("config").resolve("jean");
	public static final Path SOUND_FOLDER = CONFIG_FOLDER.resolve("sounds");
	public static File voiceConfFile = SOUND_FOLDER.resolve("soundConf.json").toFile();
	public static Gson gson = new Gson();
	public static SoundConf readSoundConf() {
		try {
			// On first read the file is created and filled with a SoundConf selecting "nilu", then
			// read back. Any exception is logged and null is returned, so callers must handle
			// null.
			if( !voiceConfFile.exists()) {
				voiceConfFile.createNewFile();
				SoundConf soundConf = new SoundConf();
				soundConf.setSelectSound("nilu");
				saveSoundConf(soundConf);
			}
			String json = FileUtils.readFileToString(voiceConfFile, "utf-8");
			return gson.fromJson(json, SoundConf.class);
		}catch (Exception e) {
			JeanMod.LOGGER.error("获取配置失败:",e);
			return null;
		}
	}
	public static void saveSoundConf(SoundConf soundConf) throws IOException {
		// Replaces the whole file; IO errors propagate to the caller.
		FileUtils.writeStringToFile(voiceConfFile, gson.toJson(soundConf), "utf-8");
	}

}
