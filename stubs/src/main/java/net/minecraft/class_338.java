// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.hud.ChatHud (intermediary class_338).
package net.minecraft;

public class class_338 {
	public void method_1812(class_2561 message) {
		class_746 player = class_310.method_1551().field_1724;
		if (player != null) player.method_43496(message);
	}
}
