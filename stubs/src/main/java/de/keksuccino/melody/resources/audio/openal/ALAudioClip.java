// Stand-in for Melody de.keksuccino.melody.resources.audio.openal.ALAudioClip.
package de.keksuccino.melody.resources.audio.openal;

import de.keksuccino.melody.resources.audio.SimpleAudioFactory;

public class ALAudioClip {
	private final String source;
	private float volume = 1.0F;

	public ALAudioClip(String source) { this.source = source; }

	public void play() throws ALException {
		SimpleAudioFactory.PLAYED.add(source);
		System.out.println("[audio] " + source + " volume " + volume);
	}
}
