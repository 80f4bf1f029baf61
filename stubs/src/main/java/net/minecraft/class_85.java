// Stand-in for Minecraft 1.21.1 net.minecraft.loot.entry.LeafEntry (intermediary class_85).
package net.minecraft;

public abstract class class_85 extends class_79 {
	public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
	}
}
