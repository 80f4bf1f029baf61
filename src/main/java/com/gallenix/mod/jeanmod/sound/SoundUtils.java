package com.gallenix.mod.jeanmod.sound;

import com.google.common.collect.Maps;
import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.sound.pojo.SoundItem;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Builds an index of sound folders and maps sound ids to display names. getAllSounds clears CACHE,
 * then turns each subfolder of the skirk sounds folder into one SoundItem keyed by its folder
 * name, listing every regular file beneath it; plain files at the top level are skipped.
 */
public class SoundUtils {
    /**
     * Linked map, so entries keep the order the directory stream returned them in.
     */
    public static final Map<String, SoundItem> CACHE= Maps.newLinkedHashMap();
    public static final Map<String,String> NAME_MAP=new HashMap<>();
static {
    NAME_MAP.put("ayaka", "神里绫华");
    NAME_MAP.put("fishl", "菲谢尔");
    NAME_MAP.put("ganyu", "甘雨");
    NAME_MAP.put("kokomi", "珊瑚宫心海");
    NAME_MAP.put("lumine", "荧");
    NAME_MAP.put("lynette", "琳妮特");
    NAME_MAP.put("miko", "八重神子");
    NAME_MAP.put("mizuki", "梦见月瑞希");
    NAME_MAP.put("nahida", "纳西妲");
    NAME_MAP.put("nilu", "妮露");
    NAME_MAP.put("sugar", "砂糖");
    NAME_MAP.put("yanfei", "烟绯");

}
    public static String getDisplayName(String id){
        // The lookup lowercases the id; unmapped ids get their first letter capitalised, e.g.
        // "foo" gives "Foo". The fallback is built before the lookup, so an empty id throws even
        // though it would never be found.
        return NAME_MAP.getOrDefault(id.toLowerCase(), id.substring(0, 1).toUpperCase() + id.substring(1));
    }

    public static void getAllSounds(){
        CACHE.clear();
        // Any exception, including a missing folder, is only logged and stops the scan, leaving
        // CACHE with the entries added so far.
        try(DirectoryStream<Path> stream = Files.newDirectoryStream(SoundConstant.SKIRK_SOUND_FOLDER)){
            for (Path path : stream) {
                SoundItem item=new SoundItem();
                ArrayList<String> lst=new ArrayList<>();
                if(Files.isDirectory(path)){
                    item.setSoundId(path.getFileName().toString());
                    // Walks the folder recursively, so files in nested folders are included too.
                    try(Stream<Path> files = Files.walk(path)){
                        files.filter(Files::isRegularFile).forEach(f->lst.add(f.toString()));
                    }
                    item.setSoundPath(lst);
                    CACHE.put(item.getSoundId(),item);
                }
            }
        }catch (Exception e) {
            JeanMod.LOGGER.error(e.getMessage());
        }
    }
}
