// Stand-in for Minecraft 1.21.1 net.minecraft.entity.damage.DamageEffects (intermediary class_8107).
package net.minecraft;

public enum class_8107 implements class_3542 {
	field_42275("hurt"), field_42276("thorns"), field_42277("drowning"), field_42278("burning"), field_42279("poking"), field_42280("freezing");

	/**
	 * Holds no sound, unlike Minecraft's enum.
	 */
	private final String id;

	class_8107(String id) { this.id = id; }

	public String method_15434() { return id; }
}
