// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.structure.Structure (intermediary class_3195).
package net.minecraft;

import java.util.Set;

public class class_3195 {
	private final class_2960 id;
	private final Set<class_2960> tags;

	public class_3195(class_2960 id, Set<class_2960> tags) {
		this.id = id;
		this.tags = tags;
	}

	/**
	 * Reads a fixed set, not Minecraft's registry tags.
	 */
	public boolean isIn(class_6862<class_3195> tag) {
		return tags.contains(tag.comp_327());
	}
}
