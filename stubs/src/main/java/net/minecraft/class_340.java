// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.hud.DebugHud (intermediary class_340).
package net.minecraft;

public class class_340 {
	public boolean shown;

	public boolean method_53536() { return shown; }
}
