/*
 * Client-to-server request to open VillagerMenu for an entity ID. On the server thread the ID is
 * resolved in the sending player's world, and the menu opens only when the entity is a class_1646
 * and its squared distance from the player is at most 64. Otherwise the request is dropped without
 * a reply.
 */
package com.gallenix.mod.jeanmod.network.packet;

import com.gallenix.mod.jeanmod.villagerInventory.VillagerMenu;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * C2S 从客户端打开村民菜单的请求包。
 * <p>
 * 服务端找到对应村民后打开 {@link com.gallenix.mod.jeanmod.villagerInventory.VillagerMenu}。
 *
 * @param entityId 目标村民的实体 ID
 */
public record VillagerKeyPacket(int entityId) implements class_8710 {

    public static final class_8710.class_9154<VillagerKeyPacket> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("jean", "villager_key"));

    /**
     * A single int is mapped to the record through the constructor when decoding and back through
     * entityId when encoding.
     */
    public static final class_9139<ByteBuf, VillagerKeyPacket> STREAM_CODEC =
            class_9135.field_48550.method_56432(VillagerKeyPacket::new, VillagerKeyPacket::entityId);

    /**
     * 与原版容器相同的最大使用距离（8 格）的平方。
     */
    private static final double MAX_USE_DISTANCE_SQR = 64.0;

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    /**
     * 服务端接收打开菜单请求。
     * <p>
     * 通过实体 ID 查找村民实体，若找到且在玩家使用距离内则调用
     * {@link VillagerMenu#open} 为玩家打开菜单。
     *
     * @param payload 客户端发来的请求包
     * @param context fabric 网络上下文
     */
    public static void handleServer(VillagerKeyPacket payload, ServerPlayNetworking.Context context) {
        context.server().execute(() -> {
            class_3222 player = context.player();
            // An ID that is unloaded or belongs to another world gives null here, which then fails
            // the type check.
            class_1297 entity = player.method_37908().method_8469(payload.entityId());
            // For example, at 7 blocks 49 ≤ 64 and the menu opens; at exactly 8 blocks 64 still
            // passes; at 9 blocks 81 is rejected.
            if (entity instanceof class_1646 villager
                    && player.method_5858(villager) <= MAX_USE_DISTANCE_SQR) {
                VillagerMenu.open(player, villager);
            }
        });
    }
}
