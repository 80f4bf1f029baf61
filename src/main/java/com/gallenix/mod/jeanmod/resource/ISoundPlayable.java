package com.gallenix.mod.jeanmod.resource;

/**
 * An entity that speaks voice lines from its sound pack.
 */
public interface ISoundPlayable {
    /**
     * soundName is the voice line without its take digits and extension, as LMSoundLoader names
     * it.
     */
    void play(String soundName);
}
