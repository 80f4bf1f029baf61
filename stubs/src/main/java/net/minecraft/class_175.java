// Stand-in for Minecraft 1.21.1 net.minecraft.advancement.AdvancementCriterion (intermediary class_175).
package net.minecraft;

public class class_175<T> {
	public class_175() {
	}
}
