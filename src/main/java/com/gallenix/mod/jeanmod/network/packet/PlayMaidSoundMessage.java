/*
 * Tells clients that a maid speaks a voice line. Unlike LMSoundPacket, it carries no pack name, so
 * the client takes the pack from its own copy of the maid. It is encoded as entity id, then line
 * name. It is handled on the client thread, where a missing world or an entity that is not a Maid
 * ends the handling without sound.
 */
package com.gallenix.mod.jeanmod.network.packet;

import com.gallenix.mod.jeanmod.entity.maid.Maid;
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
 * Server to client: the maid speaks the voice line from the sound pack the client knows for her.
 */
public record PlayMaidSoundMessage(int entityId, String soundName) implements class_8710 {
    public static final class_8710.class_9154<PlayMaidSoundMessage> ID = new class_8710.class_9154<>(class_2960.method_60655("jean", "play_maid_sound"));
    /**
     * Two field and codec pairs. Their order here is the wire order: id, then line name.
     */
    public static final class_9139<class_9129, PlayMaidSoundMessage> CODEC = class_9139.method_56435(
            class_9135.field_49675, PlayMaidSoundMessage::entityId,
            class_9135.field_48554, PlayMaidSoundMessage::soundName,
            PlayMaidSoundMessage::new
    );

    @Environment(EnvType.CLIENT)
    public static void getPacket(PlayMaidSoundMessage message, ClientPlayNetworking.Context context) {
        context.client().execute(() -> {
            class_638 world = context.client().field_1687;
            if (world == null) return;
            class_1297 entity = world.method_8469(message.entityId());
            // An id that is unknown, or that belongs to another kind of entity, is ignored.
            if (entity instanceof Maid maid) {
                // The pack comes from the client-side maid, so the pack value there decides which
                // voices play.
                ISoundPlayer.playClient(maid, maid.getSoundPack(), message.soundName());
            }
        });
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
