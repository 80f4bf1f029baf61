// Stand-in for Minecraft 1.21.1 net.minecraft.network.packet.s2c.play.EntityPassengersSetS2CPacket (intermediary class_2752).
package net.minecraft;

import java.util.List;

public class class_2752 implements class_2596<Object> {
	private final int field_12594;
	private final int[] field_12593;

	/**
	 * Holds ids only, with no codec, unlike Minecraft's packet.
	 */
	public class_2752(class_1297 entity) {
		this.field_12594 = entity.method_5628();
		List<class_1297> passengers = entity.method_5685();
		this.field_12593 = passengers.stream().mapToInt(class_1297::method_5628).toArray();
	}
}
