// Stand-in for Minecraft 1.21.1 net.minecraft.loot.context.LootContextTypes (intermediary class_173).
package net.minecraft;

public class class_173 {
	public static final class_176 field_1172 = new class_176(class_2960.method_60656("block"));
}
