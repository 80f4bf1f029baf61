// Stand-in for Minecraft 1.21.1 net.minecraft.server.network.ServerPlayNetworkHandler (intermediary class_3244).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
	public final class_3222 field_14140;
	public final List<class_2596<?>> sentPackets = new ArrayList<>();

	public class_3244(class_3222 player) {
		this.field_14140 = player;
	}

	/**
	 * Collects packets in a list instead of sending them.
	 */
	public void method_14364(class_2596<?> packet) {
		sentPackets.add(packet);
	}
}
