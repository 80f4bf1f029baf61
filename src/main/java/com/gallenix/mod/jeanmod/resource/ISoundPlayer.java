package com.gallenix.mod.jeanmod.resource;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.network.packet.LMSoundPacket;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

/**
 * Speaks an entity's voice lines. On the server the line goes to every player tracking the
 * entity; on the client a take of the line from the entity's pack is played at the entity.
 */
public class ISoundPlayer {
    private final class_1297 entity;
    /**
     * The supplier is read on every play, so a change of pack applies from the next line.
     */
    private final Supplier<String> packName;

    public ISoundPlayer(class_1297 entity, Supplier<String> packName) {
        this.entity = entity;
        this.packName = packName;
    }

    public void play(String soundName) {
        // An empty name means the caller chose to stay silent this time.
        if (soundName == null || soundName.isEmpty()) {
            return;
        }
        // On the client, the line plays at once and nothing is sent.
        if (entity.method_37908().field_9236) {
            playClient(entity, packName.get(), soundName);
            return;
        }
        // The pack name travels with the line, so receiving clients need no stored state for the
        // entity.
        LMSoundPacket packet = new LMSoundPacket(entity.method_5628(), packName.get(), soundName);
        // Only players tracking the entity receive the line.
        for (class_3222 player : PlayerLookup.tracking(entity)) {
            ServerPlayNetworking.send(player, packet);
        }
    }

    @Environment(EnvType.CLIENT)
    public static void playClient(class_1297 entity, String packName, String soundName) {
        // The entity's own random picks the take and is also passed to the sound instance.
        LMSoundManager.INSTANCE.getSound(packName, soundName, entity.method_59922()).ifPresentOrElse(
                file -> class_310.method_1551().method_1483().method_4873(new class_1109(class_3414.method_47908(file.id()), class_3419.field_15254,
                        JeanMod.getConfig().getVoiceVolume(), 1.0F, entity.method_59922(), entity.method_23317(), entity.method_23318(), entity.method_23321())),
                () -> {
                    // A missing line stays silent and is logged only in debug mode.
                    if (JeanMod.getConfig().isDebugMode()) {
                        JeanMod.LOGGER.info("No sound {} in pack {}", soundName, packName);
                    }
                });
    }
}
