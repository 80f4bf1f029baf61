/*
 * Entity-interaction strategy that claims a server-side interaction with a live class_1646 entity
 * while the player sneaks holding a field_8687 item. It answers with field_5812 without changing
 * any state.
 */
package com.gallenix.mod.jeanmod.event;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

class VillagerTradeStrategy implements EntityInteractionStrategy {
    /**
     * All five conditions must hold; the stack tested is player.method_6047(), whatever hand the
     * interaction came through.
     */
    @Override
    public boolean canHandle(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 hitResult) {
        // 处理蹲下且主手持绿宝石时与村民的交互
        return !world.method_8608()
                && !entity.method_31481()
                && entity instanceof class_1646
                && player.method_5715()
                && player.method_6047().method_31574(class_1802.field_8687); // 检查手持物品
    }

    @Override
    public class_1269 execute(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 hitResult) {

        return class_1269.field_5812;
    }

}
