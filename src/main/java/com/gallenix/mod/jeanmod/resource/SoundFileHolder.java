package com.gallenix.mod.jeanmod.resource;

import java.util.List;

/**
 * The sound packs a maid can be switched to, in load order.
 */
public class SoundFileHolder {
    /**
     * Reads the names from LMSoundManager on every call; nothing is cached here.
     */
    public static List<String> getSounds() {
        return LMSoundManager.INSTANCE.getPackNames();
    }
}
