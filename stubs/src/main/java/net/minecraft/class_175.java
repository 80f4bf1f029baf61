// Stand-in for Minecraft 1.21.1 net.minecraft.advancement.AdvancementCriterion (intermediary class_175).
package net.minecraft;

import com.google.gson.JsonObject;

public class class_175<T> {
	private final String trigger;
	private final JsonObject conditions;

	public class_175(String trigger, JsonObject conditions) {
		this.trigger = trigger;
		this.conditions = conditions;
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.add("conditions", conditions);
		json.addProperty("trigger", trigger);
		return json;
	}
}
