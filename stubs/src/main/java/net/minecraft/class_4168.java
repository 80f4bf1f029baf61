// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.Activity (intermediary class_4168).
package net.minecraft;

public class class_4168 {
	public static final class_4168 field_18594 = method_19210("core"), field_18595 = method_19210("idle"), field_22396 = method_19210("fight");
	private final String field_18600;

	private class_4168(String id) {
		this.field_18600 = id;
	}

	private static class_4168 method_19210(String id) {
		return class_2378.method_10230(class_7923.field_41132, class_2960.method_60656(id), new class_4168(id));
	}

	public String toString() {
		return field_18600;
	}
}
