// Stand-in for Minecraft 1.21.1 net.minecraft.particle.ParticleTypes (intermediary class_2398).
package net.minecraft;

public class class_2398 {
	public static final class_2400 field_11204 = register("cloud");
	public static final class_2400 field_11203 = register("poof");
	public static final class_2400 field_11201 = register("heart");
	public static final class_2400 field_11211 = register("happy_villager");
	public static final class_2400 field_11231 = register("angry_villager");
	public static final class_2400 field_11251 = register("smoke");
	public static final class_2400 field_11240 = register("flame");

	private static class_2400 register(String id) {
		return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), new class_2400(false));
	}
}
