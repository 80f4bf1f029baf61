/*
 * Client-to-server request carrying a target village ID. On the server thread the handler asks
 * VillageFinder.requestTeleport for a result, always sends the player its description from
 * VillageMessages.describe, and closes the player's open screen only when the status is
 * TELEPORTED.
 */
package com.gallenix.mod.jeanmod.network.packet;

import com.gallenix.mod.jeanmod.village.VillageFinder;
import com.gallenix.mod.jeanmod.village.VillageMessages;
import com.gallenix.mod.jeanmod.village.VillageSearchResult;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * C2S 传送到指定村庄的数据包。
 * <p>
 * 服务端接收后调用 {@link VillageFinder#requestTeleport} 执行传送，
 * 并将传送结果通过 {@link VillageMessages#describe} 反馈给玩家。
 *
 * @param villageId 要传送的目标村庄 ID
 */
public record VillageTeleportPacket(int villageId) implements class_8710 {

    public static final class_8710.class_9154<VillageTeleportPacket> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("jean", "village_teleport"));

    /**
     * A single int is mapped to the record through the constructor when decoding and back through
     * villageId when encoding.
     */
    public static final class_9139<ByteBuf, VillageTeleportPacket> STREAM_CODEC =
            class_9135.field_48550.method_56432(VillageTeleportPacket::new, VillageTeleportPacket::villageId);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    /**
     * 服务端接收传送请求。
     * <p>
     * 调用 {@link VillageFinder#requestTeleport} 执行传送，
     * 结果通过 {@link VillageMessages#describe} 转换为聊天栏消息。
     * 传送成功后关闭玩家当前打开的界面。
     *
     * @param payload 客户端发来的传送包
     * @param context fabric 网络上下文
     */
    public static void handleServer(VillageTeleportPacket payload, ServerPlayNetworking.Context context) {
        // The teleport and the message both run on the server thread, in that order, so the
        // message describes the outcome that has already happened.
        context.server().execute(() -> {
            class_3222 player = context.player();
            VillageSearchResult result = VillageFinder.requestTeleport(player, payload.villageId());
            // Sent for every status, failures included, so each request gets exactly one message.
            player.method_43496(VillageMessages.describe(result));
            // Any other status leaves the player's current screen open.
            if (result.status() == VillageSearchResult.Status.TELEPORTED) {
                player.method_7346();
            }
        });
    }
}
