// Stand-in for Minecraft 1.21.1 net.minecraft.loot.entry.LootPoolEntry (intermediary class_79).
package net.minecraft;

import com.google.gson.JsonObject;

public abstract class class_79 {
	public abstract static class class_80<T extends class_80<T>> {
		public abstract JsonObject toJson();
	}
}
