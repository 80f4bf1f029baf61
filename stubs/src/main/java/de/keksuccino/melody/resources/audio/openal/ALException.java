// Stand-in for Melody de.keksuccino.melody.resources.audio.openal.ALException.
package de.keksuccino.melody.resources.audio.openal;

public class ALException extends Exception {
}
