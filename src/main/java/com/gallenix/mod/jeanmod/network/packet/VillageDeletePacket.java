/*
 * Client-to-server request carrying one village ID. On the server thread the handler passes the
 * sending player and the ID to VillageFinder.deleteVillage and sends nothing back itself.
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
 * C2S 删除村庄的数据包。
 * <p>
 * 服务端接收后调用 {@link VillageFinder#deleteVillage} 执行删除。
 *
 * @param villageId 要删除的村庄 ID
 */
public record VillageDeletePacket(int villageId) implements class_8710 {

    public static final class_8710.class_9154<VillageDeletePacket> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("jean", "village_delete"));

    /**
     * A single int is mapped to the record through the constructor when decoding and back through
     * the villageId accessor when encoding.
     */
    public static final class_9139<ByteBuf, VillageDeletePacket> STREAM_CODEC =
            class_9135.field_48550.method_56432(VillageDeletePacket::new, VillageDeletePacket::villageId);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    /**
     * 服务端接收删除请求。
     * <p>
     * 调用 {@link VillageFinder#deleteVillage} 执行删除。
     *
     * @param payload        客户端发来的删除包
     * @param context        fabric 网络上下文
     */
    public static void handleServer(VillageDeletePacket payload, ServerPlayNetworking.Context context) {
        // The player comes from the connection, not from the payload, so any rule about who may
        // delete which village rests on deleteVillage.
        context.server().execute(() -> {
            class_3222 player = context.player();
            VillageFinder.deleteVillage(player, payload.villageId());
        });
    }
}
