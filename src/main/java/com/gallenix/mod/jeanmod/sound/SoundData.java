package com.gallenix.mod.jeanmod.sound;

import java.nio.ByteBuffer;

import javax.sound.sampled.AudioFormat;

/**
 * Audio bytes paired with the format that describes them.
 */
public record SoundData(ByteBuffer byteBuffer, AudioFormat audioFormat) {
}
