/*
 * Defines a "block data" command. It casts a 5-block ray from the player's view. If the ray hits a
 * block, it reports the block's position, centre point and type, plus the block entity's NBT when
 * one exists. Otherwise it sends an error.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

public class BlockCommand {
    public static LiteralArgumentBuilder<class_2168> get() {
        return class_2170.method_9247("block")
                .then(class_2170.method_9247("data").executes(ctx -> getBlockData(ctx)));

    }

    private static int getBlockData(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        // A CommandSyntaxException from this lookup is not caught here and goes back to the
        // dispatcher.
        class_3222 player = source.method_9207();
        class_1937 world = source.method_9225();

        // 获取玩家视线对准的方块（5格距离）
        class_239 hit = player.method_5745(5, 0, false);
        // 检查是否对准方块
        if (hit.method_17783() == class_239.class_240.field_1332) {
            // This cast is only reached after the hit type check above.
            class_3965 blockHit = (class_3965) hit;
            class_2338 pos = blockHit.method_17777();
            class_2680 state = world.method_8320(pos);
            // Null means the block has no block entity, and the branch below handles that case.
            class_2586 blockEntity = world.method_8321(pos);

            // 获取三维坐标
            double x = pos.method_10263() + 0.5; // 通常取方块中心点
            // For example, position (10, 64, -3) gives a centre of (10.5, 64.5, -2.5), formatted
            // to one decimal place.
            double y = pos.method_10264() + 0.5;
            double z = pos.method_10260() + 0.5;
            String coords = String.format("%.1f, %.1f, %.1f", x, y, z);

            // 输出基础信息
            source.method_9226(() -> class_2561.method_43470("§6方块位置: §f" + pos.method_23854() + " (中心: " + coords + ")"), false);
            source.method_9226(() -> class_2561.method_43470("§6方块类型: §b" + state.method_26204().method_9518().getString()), false);

            // 输出实体数据（如果有）
            if (blockEntity != null) {
                // Captured by the message supplier two lines below, so the tag is built before any
                // message is sent.
                class_2487 nbt = blockEntity.method_38242(world.method_30349());
                source.method_9226(() -> class_2561.method_43470("§6NBT数据: "), false);
                source.method_9226(() -> class_2512.method_32270(nbt), false);
            } else {
                source.method_9226(() -> class_2561.method_43470("§e该方块没有实体数据 (No BlockEntity)"), false);
            }
        } else {
            source.method_9213(class_2561.method_43470("§c未对准任何方块（请靠近目标方块）"));
        }

        // Returns 1 in both branches. A missed aim is reported through method_9213 instead of
        // making the command fail.
        return 1;
    }
}
