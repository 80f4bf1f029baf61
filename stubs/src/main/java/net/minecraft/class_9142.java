// Stand-in for Minecraft 1.21.1 net.minecraft.network.codec.PacketEncoder (intermediary class_9142).
package net.minecraft;

@FunctionalInterface
public interface class_9142<O, T> {
	void encode(O buf, T value);
}
