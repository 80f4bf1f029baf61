// Stand-in for Minecraft 1.21.1 net.minecraft.client.sound.SoundManager (intermediary class_1144).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
	public final List<class_1113> played = new ArrayList<>();

	/**
	 * Only logs here; Minecraft plays the sound.
	 */
	public void method_4873(class_1113 sound) {
		played.add(sound);
		System.out.println("[sound] " + sound.method_4775() + " at " + sound.method_4784() + " " + sound.method_4779() + " " + sound.method_4778() + " volume " + sound.method_4781());
	}
}
