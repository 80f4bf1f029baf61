// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.hud.InGameHud (intermediary class_329).
package net.minecraft;

public class class_329 {
	private final class_338 chat = new class_338();

	public class_338 method_1743() { return chat; }

	public void method_1758(class_2561 message, boolean tinted) {
		class_746 player = class_310.method_1551().field_1724;
		if (player != null) player.method_7353(message, true);
	}
}
