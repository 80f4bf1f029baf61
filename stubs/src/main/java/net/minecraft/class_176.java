// Stand-in for Minecraft 1.21.1 net.minecraft.loot.context.LootContextType (intermediary class_176).
package net.minecraft;

public class class_176 {
	public final class_2960 id;

	public class_176(class_2960 id) {
		this.id = id;
	}
}
