// Stand-in for Minecraft 1.21.1 net.minecraft.client.util.NarratorManager (intermediary class_333).
package net.minecraft;

public class class_333 {
	public static final class_2561 field_18967 = class_2561.method_43473();
}
