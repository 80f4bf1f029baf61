// Stand-in for Minecraft 1.21.1 net.minecraft.entity.SpawnGroup (intermediary class_1311).
package net.minecraft;

/**
 * Unlike the game's enum, these values have no getters.
 */
public enum class_1311 {
	field_6302("monster", 70, false), field_6294("creature", 10, true), field_6303("ambient", 15, true),
	field_34447("axolotls", 5, true), field_30092("underground_water_creature", 5, true), field_6300("water_creature", 5, true),
	field_24460("water_ambient", 20, true), field_17715("misc", -1, true);

	private final String name;
	private final int capacity;
	private final boolean peaceful;

	class_1311(String name, int capacity, boolean peaceful) {
		this.name = name;
		this.capacity = capacity;
		this.peaceful = peaceful;
	}
}
