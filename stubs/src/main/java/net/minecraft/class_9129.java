// Stand-in for Minecraft 1.21.1 net.minecraft.network.RegistryByteBuf (intermediary class_9129).
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_9129 extends class_2540 {
	private final class_5455 field_48538;

	public class_9129(ByteBuf buf, class_5455 registryManager) {
		super(buf);
		this.field_48538 = registryManager;
	}
}
