/*
 * Item that, on use, removes every block in a cube around the player except air, ore blocks and
 * protected blocks. The sweep runs only when level.method_8608() is false, player.method_7337() is
 * true and GlobalHelper.isDev() is true, with the radius read from the config on each use. Each
 * position is tested with isOreBlock, then isProtectedBlock. Blocks that pass both tests are set
 * to field_10124's default state, get particles through addCleaningParticles, and are counted for
 * a chat report. A sound plays and the stack is returned whether or not the sweep ran.
 */
package com.gallenix.mod.jeanmod.item;

import com.gallenix.mod.jeanmod.JeanMod;
import com.gallenix.mod.jeanmod.util.GlobalHelper;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

public class OreCleanerItem extends class_1792 {
    private static final int COOLDOWN_TICKS = 5;

    public OreCleanerItem() {
        super(new class_1792.class_1793());
    }
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        // The radius is read again on every use; a radius of 2 spans offsets -2..2 on each axis, a
        // 5x5x5 cube of 125 positions around the player's block.
        final int CLEAR_RADIUS = JeanMod.getConfig().getOreCleanRadius();
        if (!level.method_8608() && player.method_7337()&& GlobalHelper.isDev()) {
            class_2338 playerPos = player.method_24515();
            class_2338 minPos = playerPos.method_10069(-CLEAR_RADIUS, -CLEAR_RADIUS, -CLEAR_RADIUS);
            class_2338 maxPos = playerPos.method_10069(CLEAR_RADIUS, CLEAR_RADIUS, CLEAR_RADIUS);
            class_6862<class_2248> oreTag = ConventionalBlockTags.ORES;
            int blocksCleared = 0;
            for (class_2338 pos : class_2338.method_10097(minPos, maxPos)) {
                class_2680 state = level.method_8320(pos);
                // Air is skipped so it is neither rewritten nor counted; isOreBlock also keeps any
                // block whose id path merely contains "ore", such as one ending in "core".
                if (state.method_26215()||isOreBlock(state, oreTag)) {
                    continue;
                }
                // 跳过指定保护方块
                if (isProtectedBlock( state)) {
                    continue;
                }
                // 将方块设置为空气
                level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                // The count rises for every position that reached the method_8652 call, without
                // checking that call's return value.
                blocksCleared++;
                // 服务器侧添加清理效果
                if (level instanceof class_3218 serverLevel) {
                    addCleaningParticles(serverLevel, pos);

                }
            }
            // 冷却时间
            player.method_7357().method_7906(this, COOLDOWN_TICKS);
            // 创造模式不消耗耐久
            if (!player.method_7337()) {
                // 添加耐久消耗
                itemStack.method_7970(1, player, class_1304.field_6173);
            }
            // Sent only after a sweep, and it reports removed positions, not how many ores remain.
            player.method_43496(class_2561.method_43470("清除完成! 移除了 " + blocksCleared + " 个非矿石方块"));

        }
        // Played outside the guard, so it sounds on both sides and even when the sweep was
        // refused.
        level.method_8396(null, player.method_23312(), class_3417.field_15155, class_3419.field_15248, 1.0F, 1.0F);
        return class_1271.method_29237(itemStack, level.method_8608());
    }
    /**
     * 检查是否为矿石方块（兼容多模组）
     */
    private boolean isOreBlock(class_2680 state, class_6862<class_2248> oreTag) {
        // 1. 优先检查通用矿石标签
        if (state.method_26164(oreTag)) return true;

        // 2. 检查Fabric约定标签
        if (state.method_26164(ConventionalBlockTags.ORES)) return true;

        // 3. 检查方块ID是否包含"ore"
        return class_7923.field_41175.method_10221(state.method_26204()).method_12832().contains("ore");
    }
    /**
     * 保护方块列表
     */
    private static final List<class_6862<class_2248>> PROTECTED_TAGS = List.of(
            class_3481.field_16443,
            class_3481.field_15495,
            class_3481.field_15486,
            ConventionalBlockTags.CHESTS
    );
    /**
     * Exact blocks kept regardless of tags, compared by block identity after the tag list has been
     * checked.
     */
    private static final Set<class_2248> PROTECTED_BLOCKS = Set.of(
            class_2246.field_10260,
            class_2246.field_10327,
            class_2246.field_10443,
            class_2246.field_9987,
            class_2246.field_10166,
            class_2246.field_27159
    );
    /**
     * True if the state carries any tag in PROTECTED_TAGS; the stream stops at the first match,
     * and only then is the PROTECTED_BLOCKS set consulted.
     */
    private boolean isProtectedBlock(class_2680 state) {
        // 检查保护标签
        if (PROTECTED_TAGS.stream().anyMatch(state::method_26164)) {
            return true;
        }
        // 检查特定保护方块
        return PROTECTED_BLOCKS.contains(state.method_26204());
    }
    /**
     * 添加清理效果
     */
    private void addCleaningParticles(class_3218 level, class_2338 pos) {
        if (!level.field_9236) {
            class_5819 random = level.field_9229;
            for (int i = 0; i < 5; i++) {
                // Five calls per cleared block, each requesting 1 particle; the coordinate is pos
                // + 0.5 + r - 0.5 = pos + r, so with x = 10 it falls between 10 and 11.
                level.method_14199(
                        class_2398.field_11204,
                        pos.method_10263() + 0.5 + random.method_43058() - 0.5,
                        pos.method_10264() + 0.5 + random.method_43058() - 0.5,
                        pos.method_10260() + 0.5 + random.method_43058() - 0.5,
                        1, 0.05, 0, 0, 0.05
                );
            }
        }
    }
}
