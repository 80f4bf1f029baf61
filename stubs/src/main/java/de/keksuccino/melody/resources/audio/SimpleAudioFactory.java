// Stand-in for Melody de.keksuccino.melody.resources.audio.SimpleAudioFactory.
package de.keksuccino.melody.resources.audio;

import de.keksuccino.melody.resources.audio.openal.ALAudioClip;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SimpleAudioFactory {
	public static final List<String> PLAYED = new ArrayList<>();

	public static CompletableFuture<ALAudioClip> ogg(String source, SourceType sourceType) throws MelodyAudioException {
		if (source == null) throw new MelodyAudioException("No audio source given");
		if (sourceType == SourceType.LOCAL_FILE && !Files.isRegularFile(Path.of(source)))
			return CompletableFuture.failedFuture(new MelodyAudioException("Audio file not found: " + source));
		return CompletableFuture.completedFuture(new ALAudioClip(source));
	}

	public enum SourceType { RESOURCE_LOCATION, LOCAL_FILE, WEB_FILE }
}
