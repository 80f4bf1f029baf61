package com.gallenix.mod.jeanmod.sound.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * One voice folder: its id (the folder name) and the paths of its sound files.
 */
public class SoundItem {
    private String soundId;
    /**
     * The getter hands out this same list, so callers can add to it directly.
     */
    private List<String> soundPath = new ArrayList<>();

    public String getSoundId() {
        return soundId;
    }

    public void setSoundId(String soundId) {
        this.soundId = soundId;
    }

    public List<String> getSoundPath() {
        return soundPath;
    }

    public void setSoundPath(List<String> soundPath) {
        this.soundPath = soundPath;
    }
}
