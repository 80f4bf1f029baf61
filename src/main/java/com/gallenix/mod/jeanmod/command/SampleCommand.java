/*
 * Builds the `sample` subtree with four branches. give puts a stack of a chosen registry item into
 * a target player's inventory. many_item and random spawn full stacks as item entities three
 * blocks along +x from the caller. platform fills air below the caller with a 4x4 pad of
 * field_10340 blocks. Both item arguments use suggestItems, and random draws its ids through
 * RandomSetSampler so no id repeats within one run. Executors return 1 on success, and 0 when the
 * source is not a player or give fails.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2232;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class SampleCommand {
    public static LiteralArgumentBuilder<class_2168> get() {
        LiteralArgumentBuilder<class_2168> sample = class_2170.method_9247("sample");
        // Only give carries its own method_9259(2) check here; the other branches rely on the jean
        // root's requirement.
        LiteralArgumentBuilder<class_2168> give = class_2170.method_9247("give").requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("player", class_2186.method_9305())
                        .then(class_2170.method_9244("item", class_2232.method_9441())
                                .suggests(SampleCommand::suggestItems)
                                .then(class_2170.method_9244("count", IntegerArgumentType.integer(1, 64))
                                        .executes(SampleCommand::give))));

        // item_count counts stacks, not items: each spawned entity carries a full stack, so 10 for
        // an item that stacks to 64 drops 640 items.
        LiteralArgumentBuilder<class_2168> manyItem = class_2170.method_9247("many_item").then(class_2170.method_9244("item_id", class_2232.method_9441())
                .suggests(SampleCommand::suggestItems)
                .then(class_2170.method_9244("item_count", IntegerArgumentType.integer(1, 640000))
                        .executes(SampleCommand::dropItems)));
        // Without an amount, 36 ids are drawn; the argument caps explicit amounts at 100.
        LiteralArgumentBuilder<class_2168> randomItem = class_2170.method_9247("random").executes(ctx -> dropRandomItem(ctx, 36))
                .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 100))
                        .executes(ctx -> dropRandomItem(ctx, IntegerArgumentType.getInteger(ctx, "amount"))));
        LiteralArgumentBuilder<class_2168> platform = class_2170.method_9247("platform").executes(ctx -> generatePlatform(ctx.getSource().method_9207()));
        sample.then(give);
        sample.then(manyItem);
        sample.then(randomItem);
        sample.then(platform);
        return sample;
    }

    private static CompletableFuture<Suggestions> suggestItems(CommandContext<class_2168> context, SuggestionsBuilder builder) {
        // Offers every id in field_41178 on each call, whatever has been typed so far.
        class_7923.field_41178.method_10235().forEach(i -> builder.suggest(i.toString()));
        return builder.buildFuture();
    }

    private static int dropRandomItem(CommandContext<class_2168> ctx, int amount) {
        class_3222 serverPlayer = ctx.getSource().method_44023();
        if (serverPlayer == null) return 0;
        class_1937 level = serverPlayer.method_37908();
        // RandomSetSampler throws IllegalArgumentException if the registry holds fewer ids than
        // amount.
        List<class_2960> resourceLocations = RandomSetSampler.getRandomElements(class_7923.field_41178.method_10235(), amount);
        for (class_2960 id : resourceLocations) {
            class_1792 item = class_7923.field_41178.method_10223(id);
            int maxStack = item.method_7854().method_7914();
            // The spawn point is offset by +3 on x only, not along the player's facing, with the
            // same y and z.
            class_1542 itemEntity = new class_1542(level, serverPlayer.method_23317() + 3, serverPlayer.method_23318(), serverPlayer.method_23321(), new class_1799(item, maxStack));
            level.method_8649(itemEntity);
        }
        return 1;
    }

    private static int give(CommandContext<class_2168> context) {
        // Argument lookups can throw; any exception becomes a command_failed message carrying its
        // text and a 0 result.
        try {
            class_3222 player = class_2186.method_9315(context, "player");
            class_2960 itemId = class_2232.method_9443(context, "item");
            int count = IntegerArgumentType.getInteger(context, "count");

            // 获取物品实例
            class_1792 item = class_7923.field_41178.method_10223(itemId);
            // An id that resolves to the same item as the registry's method_10137 id is treated as
            // unknown.
            if (item == class_7923.field_41178.method_10223(class_7923.field_41178.method_10137())) {
                context.getSource().method_9213(class_2561.method_43471(LangDefinition.item_not_exist));
                return 0;
            }

            // 创建物品堆栈
            class_1799 stack = new class_1799(item, count);
            player.method_31548().method_7394(stack);

            // 发送成功消息
            context.getSource().method_9226(() -> class_2561.method_43469(LangDefinition.give_player_some_item, player.method_5477().getString(), count, itemId), true);
            return Command.SINGLE_SUCCESS;
        } catch (Exception e) {
            context.getSource().method_9213(class_2561.method_43469(LangDefinition.command_failed, e.getMessage()));
            return 0;
        }
    }

    private static int dropItems(CommandContext<class_2168> ctx) {
        class_3222 serverPlayer = ctx.getSource().method_44023();
        if (serverPlayer == null) return 0;
        class_2960 itemId = class_2232.method_9443(ctx, "item_id");
        int count = IntegerArgumentType.getInteger(ctx, "item_count");
        class_1937 level = serverPlayer.method_37908();
        class_1792 item = class_7923.field_41178.method_10223(itemId);
        // 计算每个堆栈的数量，确保每个堆栈的数量不超过物品的最大堆栈大小
        int maxStack = item.method_7854().method_7914();


        // 创建多个物品实体并添加到世界中
        for (int i = 0; i < count; i++) {
            // Every entity starts at the same point, so large counts pile up in one spot.
            class_1542 itemEntity = new class_1542(level, serverPlayer.method_23317() + 3, serverPlayer.method_23318(), serverPlayer.method_23321(), new class_1799(item, maxStack));
            level.method_8649(itemEntity);
        }

        return 1;
    }

    /**
     * 在玩家面朝方向三格处脚下一层生成 4x4 平台，只填充空气位置。
     */
    private static int generatePlatform(class_1657 player) {
        class_2350 direction = player.method_5735();
        class_2338 centerPos = player.method_24515().method_10079(direction, 3).method_10074();
        class_1937 world = player.method_37908();

        // x and z each take four values, -2 to 1, so the 16 positions are not centered on
        // centerPos: with centerPos (10, 64, 10) the pad covers x 8–11 and z 8–11.
        for (int x = -2; x <= 1; x++) {
            for (int z = -2; z <= 1; z++) {
                class_2338 pos = centerPos.method_10069(x, 0, z);
                if (world.method_22347(pos)) {
                    world.method_8652(pos, class_2246.field_10340.method_9564(), 3);
                }


            }
        }
        // Sound and particles play once at centerPos after the loop, whether or not any block was
        // placed.
        world.method_8396(null, centerPos, class_3417.field_14574, class_3419.field_15245, 1.0f, 1.0f);
        // Particles need the server-side level type; 20 are spawned one block above centerPos,
        // centered on its x and z, with 0.5 spread per axis.
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11204, centerPos.method_10263() + 0.5, centerPos.method_10264() + 1, centerPos.method_10260() + 0.5, 20, 0.5, 0.5, 0.5, 0.1);
        }
        return 1;
    }
}
