// Stand-in for Minecraft 1.21.1 net.minecraft.loot.provider.number.LootNumberProvider (intermediary class_5658).
package net.minecraft;

import com.google.gson.JsonElement;

public interface class_5658 {
	JsonElement toJson();
}
