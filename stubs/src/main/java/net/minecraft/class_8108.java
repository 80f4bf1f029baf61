// Stand-in for Minecraft 1.21.1 net.minecraft.entity.damage.DamageScaling (intermediary class_8108).
package net.minecraft;

public enum class_8108 implements class_3542 {
	field_42285("never"), field_42286("when_caused_by_living_non_player"), field_42287("always");

	private final String id;

	class_8108(String id) { this.id = id; }

	public String method_15434() { return id; }
}
