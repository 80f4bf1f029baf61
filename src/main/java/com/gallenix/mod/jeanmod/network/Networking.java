/*
 * Registers the mod's play-phase payload types with their codecs for each direction, then attaches
 * receivers that forward each arriving payload to a static handler on its packet class. init has
 * to run before any of these payloads is sent or received, since a type without a registered codec
 * in a direction cannot be encoded or decoded there. Client receivers are added only when the
 * loader reports a client environment, while server receivers are added in every environment, so a
 * client running its own integrated server gets both sets. SyncSoundPackPacket is the one type
 * registered in both directions, under the same ID.
 */
package com.gallenix.mod.jeanmod.network;

import com.gallenix.mod.jeanmod.network.packet.CommandItemMessage;
import com.gallenix.mod.jeanmod.network.packet.HumanSoundPacket;
import com.gallenix.mod.jeanmod.network.packet.LMSoundPacket;
import com.gallenix.mod.jeanmod.network.packet.PlayMaidSoundMessage;
import com.gallenix.mod.jeanmod.network.packet.SyncSoundPackPacket;
import com.gallenix.mod.jeanmod.network.packet.VillageDeletePacket;
import com.gallenix.mod.jeanmod.network.packet.VillageRenamePacket;
import com.gallenix.mod.jeanmod.network.packet.VillageTeleportPacket;
import com.gallenix.mod.jeanmod.network.packet.VillagerKeyPacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;

public class Networking {
    /**
     * Networking holds no fields, so INSTANCE only gives callers one shared object to call init
     * on.
     */
    public static final Networking INSTANCE = new Networking();

    /**
     * Codec registration comes before the receiver registration at the end, because Fabric rejects
     * a receiver for a payload type that has no codec registered in that direction.
     */
    public void init() {
        // Server-to-client types, decoded on the client side only.
        PayloadTypeRegistry.playS2C().register(SyncSoundPackPacket.ID, SyncSoundPackPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(LMSoundPacket.ID, LMSoundPacket.CODEC);

        PayloadTypeRegistry.playS2C().register(PlayMaidSoundMessage.ID, PlayMaidSoundMessage.CODEC);
        PayloadTypeRegistry.playS2C().register(HumanSoundPacket.TYPE, HumanSoundPacket.STREAM_CODEC);

        // The S2C and C2S registries are separate, so SyncSoundPackPacket must be registered again
        // here for the client's sendC2SPacket to be encodable.
        PayloadTypeRegistry.playC2S().register(SyncSoundPackPacket.ID, SyncSoundPackPacket.CODEC);
        PayloadTypeRegistry.playC2S().register(CommandItemMessage.TYPE, CommandItemMessage.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(VillageTeleportPacket.TYPE, VillageTeleportPacket.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(VillageRenamePacket.TYPE, VillageRenamePacket.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(VillageDeletePacket.TYPE, VillageDeletePacket.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(VillagerKeyPacket.TYPE, VillagerKeyPacket.STREAM_CODEC);


        // clientReceiverInit touches ClientPlayNetworking, which exists only on a client, so it is
        // skipped on a dedicated server.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            clientReceiverInit();
        }
        // Runs on the client as well, so the integrated server can handle the C2S packets.
        serverReceiverInit();
    }

    @Environment(EnvType.CLIENT)
    private void clientReceiverInit() {
        // Each lambda only forwards payload and context; the handlers shown here move their own
        // work onto the client thread.
        ClientPlayNetworking.registerGlobalReceiver(SyncSoundPackPacket.ID, (payload, context) -> SyncSoundPackPacket.receiveS2CPacket(payload, context));
        ClientPlayNetworking.registerGlobalReceiver(LMSoundPacket.ID, (payload, context) -> LMSoundPacket.receiveS2CPacket(payload, context));
        ClientPlayNetworking.registerGlobalReceiver(PlayMaidSoundMessage.ID, (payload, context) -> PlayMaidSoundMessage.getPacket(payload, context));
        ClientPlayNetworking.registerGlobalReceiver(HumanSoundPacket.TYPE, (payload, context) -> HumanSoundPacket.handleClient(payload, context));
    }

    private void serverReceiverInit() {
        // Every handler shown for these six types schedules its work on the server thread through
        // context.server().execute.
        ServerPlayNetworking.registerGlobalReceiver(SyncSoundPackPacket.ID, (payload, context) -> SyncSoundPackPacket.receiveC2SPacket(payload, context));
        ServerPlayNetworking.registerGlobalReceiver(CommandItemMessage.TYPE, (payload, context) -> CommandItemMessage.handleServer(payload, context));
        ServerPlayNetworking.registerGlobalReceiver(VillageTeleportPacket.TYPE, (payload, context) -> VillageTeleportPacket.handleServer(payload, context));
        ServerPlayNetworking.registerGlobalReceiver(VillageRenamePacket.TYPE, (payload, context) -> VillageRenamePacket.handleServer(payload, context));
        ServerPlayNetworking.registerGlobalReceiver(VillageDeletePacket.TYPE, (payload, context) -> VillageDeletePacket.handleServer(payload, context));
        ServerPlayNetworking.registerGlobalReceiver(VillagerKeyPacket.TYPE, (payload, context) -> VillagerKeyPacket.handleServer(payload, context));
    }


}
