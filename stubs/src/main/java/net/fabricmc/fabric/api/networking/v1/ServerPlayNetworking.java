// Stand-in for Fabric API net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
	}

	public static void send(class_3222 player, class_8710 payload) {
		// Delivers at once in memory: the payload is encoded, decoded and handed straight to the
		// client receiver, unlike Fabric, which sends a packet over the player's connection.
		ClientPlayNetworking.receive(loopback(PayloadTypeRegistry.playS2C(), payload, player.field_13995));
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> T loopback(PayloadTypeRegistry<class_9129> registry, T payload, MinecraftServer server) {
		class_8710.class_9155<class_9129, ? extends class_8710> type = registry.get(payload.method_56479().comp_2242());
		if (type == null) {
			throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered");
		}
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) type.comp_2244();
		class_9129 buf = new class_9129(Unpooled.buffer(), server == null ? net.minecraft.class_5455.BUILTIN : server.method_30611());
		codec.encode(buf, payload);
		return codec.decode(buf);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload, class_3222 player) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().comp_2242());
		if (handler != null) {
			handler.receive(payload, new Context() {
				public MinecraftServer server() {
					return player.field_13995;
				}

				public class_3222 player() {
					return player;
				}
			});
		}
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public interface Context {
		MinecraftServer server();

		class_3222 player();
	}
}
