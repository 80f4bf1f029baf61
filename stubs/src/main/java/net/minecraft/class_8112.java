// Stand-in for Minecraft 1.21.1 net.minecraft.entity.damage.DeathMessageType (intermediary class_8112).
package net.minecraft;

public enum class_8112 implements class_3542 {
	field_42361("default"), field_42362("fall_variants"), field_42363("intentional_game_design");

	private final String id;

	class_8112(String id) { this.id = id; }

	public String method_15434() { return id; }
}
