/*
 * Carries an entity ID and a sound pack name in both directions. A client sends it with
 * sendC2SPacket; the server resolves the ID in the sender's world and sets the name on a Maid only
 * if the sender passes method_6171 or has permission level 2. sendS2CPacket pushes the same pair
 * to every player tracking the entity, and the client handler looks the ID up in its own world on
 * the client thread.
 */
package com.gallenix.mod.jeanmod.network.packet;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.entity.maid.Maid;
import com.gallenix.mod.jeanmod.resource.ISoundPlayable;

import java.util.Collection;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncSoundPackPacket(int entityId, String soundPackName) implements class_8710 {

    /**
     * One identifier serves both directions, so ID and the registrations in Networking share this
     * single key.
     */
    public static final class_2960 Res_ID = class_2960.method_60655("jean", "sync_sound_pack");
    public static final class_8710.class_9154<SyncSoundPackPacket> ID = new class_8710.class_9154<>(Res_ID);
    /**
     * The entity ID is encoded first and the pack name second; sender and receiver must agree on
     * this order.
     */
    public static final class_9139<class_9129, SyncSoundPackPacket> CODEC = class_9139.method_56435(
            class_9135.field_49675,
            SyncSoundPackPacket::entityId,
            class_9135.field_48554,
            SyncSoundPackPacket::soundPackName,
            SyncSoundPackPacket::new
    );

    @Environment(EnvType.CLIENT)
    public static void sendC2SPacket(class_1297 entity, String soundName, class_5455 access) {
        // method_5628 gives the entity's numeric ID, which the server resolves again in the
        // sender's world.
        SyncSoundPackPacket passedData = new SyncSoundPackPacket(entity.method_5628(), soundName);
        JeanMod.initSoundPack();
        ClientPlayNetworking.send(passedData);
    }

    public static void sendS2CPacket(class_1297 entity, String soundName, class_5455 access) {
        SyncSoundPackPacket passedData = new SyncSoundPackPacket(entity.method_5628(), soundName);
        // Only players tracking the entity receive the packet; players who do not have it loaded
        // get nothing.
        Collection<class_3222> players = PlayerLookup.tracking(entity); //服务端发包，需要发送给跟踪者
        for (class_3222 p : players) {
            ServerPlayNetworking.send(p, passedData);
        }
    }

    @Environment(EnvType.CLIENT)
    public static void receiveS2CPacket(SyncSoundPackPacket packet, ClientPlayNetworking.Context context) {
        int entityId = packet.entityId;
        String soundPackName = packet.soundPackName;
        // The fields are copied out before scheduling, and the world lookup runs on the client
        // thread.
        context.client().execute(() -> applyMultiModelClient(entityId, soundPackName));
    }

    @Environment(EnvType.CLIENT)
    public static void applyMultiModelClient(int entityId, String soundPackName) {
        class_638 level = class_310.method_1551().field_1687;
        // The client may have left its world before the task runs, in which case the world is null
        // and nothing happens.
        if (level == null) return;
        class_1297 entity = level.method_8469(entityId); //通过ID拿到Entity
        if (entity instanceof ISoundPlayable soundPlayable) { //看看是否有应用
        }
    }

    public static void receiveC2SPacket(SyncSoundPackPacket packet, ServerPlayNetworking.Context context) {
        int entityId = packet.entityId;
        String soundPackName = packet.soundPackName;
        context.server().execute(() -> {
            // An ID that is unknown in the sender's world yields null, which fails the Maid check,
            // so the request is ignored.
            class_1297 entity = context.player().method_37908().method_8469(entityId); //通过ID拿到Entity
            //看看Entity是否可以应用
            if (entity instanceof Maid maid) {
                // For example, a non-owner with permission level 2 may still change the pack,
                // while a non-owner at level 0 is ignored without any reply.
                if (maid.method_6171(context.player()) || context.player().method_5671().method_9259(2)) {
                    //我们使用所有者验证而不是客户端的可能性检查
                    maid.setSoundpack(soundPackName);
                }
            }
        });
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }


}
