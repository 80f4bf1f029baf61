// Stand-in for Minecraft 1.21.1 net.minecraft.loot.provider.number.ConstantLootNumberProvider (intermediary class_44).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public record class_44(float value) implements class_5658 {
	public static class_44 method_32448(float value) {
		return new class_44(value);
	}

	public JsonElement toJson() {
		return new JsonPrimitive(value);
	}
}
