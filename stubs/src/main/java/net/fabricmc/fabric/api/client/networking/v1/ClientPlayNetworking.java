// Stand-in for Fabric API net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
	}

	public static void send(class_8710 payload) {
		// This stub passes the payload straight to the integrated server and falls back to its
		// first player, while Fabric sends a packet over the connection.
		class_310 client = class_310.method_1551();
		MinecraftServer server = client.method_1576();
		class_3222 player = client.field_1724 == null ? null : server.method_3760().method_14602(client.field_1724.method_5667());
		if (player == null) {
			player = server.method_3760().method_14571().get(0);
		}
		ServerPlayNetworking.receive(ServerPlayNetworking.loopback(PayloadTypeRegistry.playC2S(), payload, server), player);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().comp_2242());
		if (handler != null) {
			class_310 client = class_310.method_1551();
			handler.receive(payload, new Context() {
				public class_310 client() {
					return client;
				}
			});
		}
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public interface Context {
		class_310 client();
	}
}
