/*
 * Carries an entity id, a sound pack name and a voice line name from the server to the client. The
 * codec writes the three fields in that order and rebuilds the record from them. The client
 * handler runs on the client thread, looks the entity up in the current world and plays the line.
 * It stops without sound when there is no world or no entity with that id.
 */
package com.gallenix.mod.jeanmod.network.packet;

import com.gallenix.mod.jeanmod.resource.ISoundPlayer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Server to client: the entity speaks the voice line from the named sound pack.
 */
public record LMSoundPacket(int entityId, String soundPack, String soundName) implements class_8710 {
    public static final class_8710.class_9154<LMSoundPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("jean", "lm_sound"));
    /**
     * The field order in the codec is the wire order: id, pack, line. Sender and receiver must use
     * this same codec.
     */
    public static final class_9139<class_9129, LMSoundPacket> CODEC = class_9139.method_56436(
            class_9135.field_49675, LMSoundPacket::entityId,
            class_9135.field_48554, LMSoundPacket::soundPack,
            class_9135.field_48554, LMSoundPacket::soundName,
            LMSoundPacket::new
    );

    @Environment(EnvType.CLIENT)
    public static void receiveS2CPacket(LMSoundPacket packet, ClientPlayNetworking.Context context) {
        // The world must not be touched from the network thread, so the work is queued on the
        // client thread.
        context.client().execute(() -> {
            class_638 world = context.client().field_1687;
            if (world == null) return;
            class_1297 entity = world.method_8469(packet.entityId());
            // The id can be unknown on this client, for example when the entity is out of its
            // range.
            if (entity != null) {
                ISoundPlayer.playClient(entity, packet.soundPack(), packet.soundName());
            }
        });
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
