/*
 * Client-to-server request carrying a village ID and a new name. On the server thread the handler
 * passes the sending player, the ID and the name unchanged to VillageFinder.renameVillage, and
 * sends nothing back itself.
 */
package com.gallenix.mod.jeanmod.network.packet;

import com.gallenix.mod.jeanmod.village.VillageFinder;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * C2S 重命名村庄的数据包。
 * <p>
 * 服务端接收后调用 {@link VillageFinder#renameVillage} 执行重命名。
 *
 * @param villageId 要重命名的村庄 ID
 * @param name      新的村庄名称
 */
public record VillageRenamePacket(int villageId, String name) implements class_8710 {

    public static final class_8710.class_9154<VillageRenamePacket> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("jean", "village_rename"));

    /**
     * The ID is written first and the name second, and decoding reads them in the same order into
     * the constructor.
     */
    public static final class_9139<ByteBuf, VillageRenamePacket> STREAM_CODEC = class_9139.method_56435(
            class_9135.field_48550, VillageRenamePacket::villageId,
            class_9135.field_48554, VillageRenamePacket::name,
            VillageRenamePacket::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    /**
     * 服务端接收重命名请求。
     * <p>
     * 调用 {@link VillageFinder#renameVillage} 执行重命名。
     *
     * @param payload 客户端发来的重命名包
     * @param context fabric 网络上下文
     */
    public static void handleServer(VillageRenamePacket payload, ServerPlayNetworking.Context context) {
        // The name is forwarded exactly as received, so any length or content checks rest on
        // renameVillage; the player is taken from the connection.
        context.server().execute(() -> {
            class_3222 player = context.player();
            VillageFinder.renameVillage(player, payload.villageId(), payload.name());
        });
    }
}
