// Stand-in for Melody de.keksuccino.melody.resources.audio.MelodyAudioException.
package de.keksuccino.melody.resources.audio;

public class MelodyAudioException extends Exception {
	public MelodyAudioException(String message) { super(message); }
}
