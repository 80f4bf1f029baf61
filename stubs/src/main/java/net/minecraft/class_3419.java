// Stand-in for Minecraft 1.21.1 net.minecraft.sound.SoundCategory (intermediary class_3419).
package net.minecraft;

public enum class_3419 {
	field_15250("master"), field_15253("music"), field_15247("record"), field_15252("weather"), field_15245("block"), field_15251("hostile"),
	field_15254("neutral"), field_15248("player"), field_15256("ambient"), field_15246("voice");

	private final String field_15249;

	class_3419(String name) {
		this.field_15249 = name;
	}
}
