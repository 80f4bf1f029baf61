// Stand-in for Minecraft 1.21.1 net.minecraft.server.network.DebugInfoSender (intermediary class_4209).
package net.minecraft;

public final class class_4209 {
	public static void method_19774(class_1309 entity) {
	}
}
