// Stand-in for Minecraft 1.21.1 net.minecraft.world.Difficulty (intermediary class_1267).
package net.minecraft;

public enum class_1267 {
	field_5801("peaceful"), field_5805("easy"), field_5802("normal"), field_5807("hard");

	private final String name;

	class_1267(String name) { this.name = name; }

	public int method_5461() { return ordinal(); }
	public String method_5460() { return name; }
	public class_2561 method_5463() { return class_2561.method_43471("options.difficulty." + name); }
	public static class_1267 method_5462(int id) { return values()[Math.floorMod(id, 4)]; }
	public static class_1267 method_16691(String name) {
		for (class_1267 d : values()) if (d.name.equals(name)) return d;
		return null;
	}
}
