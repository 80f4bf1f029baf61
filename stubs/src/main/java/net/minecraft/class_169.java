// Stand-in for Minecraft 1.21.1 net.minecraft.loot.context.LootContextParameter (intermediary class_169).
package net.minecraft;

public class class_169<T> {
	private final class_2960 field_1162;

	public class_169(class_2960 id) {
		this.field_1162 = id;
	}
}
