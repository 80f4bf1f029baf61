/*
 * Registers an operator-only /damage command whose subcommands make nearby entities fight, heal
 * them or remove them. Each subcommand reads its entity-type and range arguments and hands off to
 * one static helper. That helper queries the world around either the command source position or
 * the executing player, acts on the matching entities and reports a count back to the source. The
 * count is also the command's result. The helpers share no state, and every call makes a fresh
 * world query. The hurt, heal and clear subcommands fall back to a 30-block range when none is
 * given.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;
import com.gallenix.mod.jeanmod.util.MobUtil;

import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2321;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7157;
import net.minecraft.class_7733;
import net.minecraft.class_7924;

public class DamageCommand {

    /**
     * Builds the command tree, and the level-2 permission check on the root node applies to every
     * child reached through it. Range arguments are limited by Brigadier to 1 through 128, so the
     * helpers never receive a zero or negative range.
     */
    public static LiteralArgumentBuilder<class_2168> get(class_7157 context) {
        return class_2170.method_9247("damage")
                .requires(source -> source.method_9259(2))

                // 伤害范围内实体
                .then(class_2170.method_9247("hurt")
                        .then(class_2170.method_9244("entity", class_7733.method_45603(context, class_7924.field_41266))
                                .suggests(class_2321.field_10935)
                                .executes(ctx -> damageMob(ctx, 30.0f))
                                .then(class_2170.method_9244("range", FloatArgumentType.floatArg(1, 128))
                                        .executes(ctx -> damageMob(ctx, FloatArgumentType.getFloat(ctx, "range"))))
                        )
                )
                .then(class_2170.method_9247("hurt_one")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("attacker", class_7733.method_45603(context, class_7924.field_41266))
                                .suggests(class_2321.field_10935)
                                .then(class_2170.method_9244("victim", class_7733.method_45603(context, class_7924.field_41266))
                                        .suggests(class_2321.field_10935)
                                        .executes(ctx -> hurtNearOne(ctx.getSource(),
                                                class_7733.method_45610(ctx, "attacker").comp_349(),
                                                class_7733.method_45610(ctx, "victim").comp_349())
                                        )
                                )
                        )
                )

// 按单个生物类型强制互攻
                .then(class_2170.method_9247("hurt_type")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("attackerType", class_7733.method_45603(context, class_7924.field_41266))
                                .suggests(class_2321.field_10935)
                                .then(class_2170.method_9244("targetType", class_7733.method_45603(context, class_7924.field_41266))
                                        .suggests(class_2321.field_10935)
                                        .executes(ctx -> {
                                            // The registry holders are passed through unchanged,
                                            // and provokeByType unwraps the entity types from them
                                            // itself.
                                            var attackerRes = class_7733.method_45610(ctx, "attackerType");
                                            var targetRes = class_7733.method_45610(ctx, "targetType");
                                            return provokeByType(ctx.getSource(), attackerRes, targetRes);
                                        })
                                )
                        )
                )
                .then(class_2170.method_9247("heal")
                        .executes(ctx -> healNearby(ctx, 30.0f))
                        .then(class_2170.method_9244("range", FloatArgumentType.floatArg(1, 128))
                                .executes(ctx -> healNearby(ctx, FloatArgumentType.getFloat(ctx, "range"))))
                )
                .then(class_2170.method_9247("clear")
                        .then(class_2170.method_9244("entity", class_7733.method_45603(context, class_7924.field_41266))
                                .suggests(class_2321.field_10935)
                                .executes(ctx -> clearEntities(ctx, 30.0f))
                                .then(class_2170.method_9244("range", FloatArgumentType.floatArg(1, 128))
                                        .executes(ctx -> clearEntities(ctx, FloatArgumentType.getFloat(ctx, "range"))))
                        )
                );
    }

    /**
     * 让附近的某个类型（attackerType）实体去攻击另一个类型（victimType）实体
     */
    private static int hurtNearOne(class_2168 source, class_1299<?> attackerType, class_1299<?> victimType) {
        // Uses the command source's own world and position rather than a player, so this
        // subcommand also works from a console or command block.
        class_3218 level = source.method_9225();
        // The search box runs from origin minus 32 to origin plus 32 on each axis, a 64-block cube
        // centred on the source. Passing null as the excluded entity leaves no entity out, and
        // only exact type matches are kept.
        class_243 origin = source.method_9222();

        // 获取攻击者列表
        List<? extends class_1297> attackers = level.method_8335(null,
                new class_238(origin.method_1031(-32, -32, -32), origin.method_1031(32, 32, 32))
        ).stream().filter(e -> e.method_5864() == attackerType).toList();

        // Counts attackers that found a victim, not hits landed. Each attacker looks for victims
        // inside its own hitbox grown by 16 blocks and picks the one with the smallest squared
        // distance. Several attackers can therefore all pick the same victim, and when both types
        // are equal the self-exclusion stops an entity choosing itself.
        int affectedCount = 0;
        for (var attacker : attackers) {
            // 查找攻击者附近的受害者：这里我们选择最近的
            var closestVictim = level.method_8335(null, attacker.method_5829().method_1014(16))
                    .stream().filter(e -> e.method_5864() == victimType)
                    .filter(e -> e != attacker)
                    .min(Comparator.comparingDouble(e -> e.method_5858(attacker)))
                    .orElse(null);

            // The hit is only 0.1 damage and is attributed to the attacker only when the attacker
            // is a living entity. Only mob attackers also get the victim set as their target, and
            // only when the victim is living.
            if (closestVictim != null) {
                // 以攻击者为伤害来源对受害者造成伤害
                closestVictim.method_5643(level.method_48963().method_48812(attacker instanceof class_1309 ? (class_1309) attacker : null), 0.1f);
                // 如果攻击者是生物，就主动索敌它
                if (attacker instanceof class_1308) {
                    ((class_1308) attacker).method_5980(closestVictim instanceof class_1309 ? (class_1309) closestVictim : null);
                }
                affectedCount++;
            }
        }

        // The lambda needs an effectively final copy of the counter. The feedback is broadcast to
        // operators, and the count is returned even when it is zero.
        int finalAffectedCount = affectedCount;
        source.method_9226(() -> class_2561.method_43470("成功让 " + finalAffectedCount + " 个" + attackerType.method_5897().getString() + "对一个" + victimType.method_5897().getString() + "发起了攻击"), true);
        return affectedCount;
    }


    private static int provokeByType(class_2168 source, class_6880.class_6883<class_1299<?>> attackerTypeHolder, class_6880.class_6883<class_1299<?>> targetTypeHolder) {
        // Unlike hurtNearOne, this helper needs a player source and returns 0 without any message
        // when run from a console or command block.
        class_3222 player = source.method_44023();
        if (player == null) return 0;

        class_1299<?> attackerType = attackerTypeHolder.comp_349();
        class_1299<?> targetType = targetTypeHolder.comp_349();
        // The search area extends 64 blocks beyond the player's hitbox on every side, and it is
        // centred on the player rather than the source position.
        class_238 searchArea = player.method_5829().method_1014(64.0);

        // 1. 获取所有目标群体实体（如僵尸）
        List<? extends class_1309> targetEntities = player.method_37908()
                .method_18023(targetType, searchArea, entity -> entity instanceof class_1309)
                .stream()
                .map(e -> (class_1309) e)
                .toList();

        // Both groups are checked before any mob is changed. A missing group therefore leaves
        // every entity untouched, and the error names which group was absent.
        if (targetEntities.isEmpty()) {
            source.method_9213(class_2561.method_43470("周围没有发现目标群体: " + targetType.method_5897().getString()));
            return 0;
        }

        // 2. 获取所有发起攻击的源群体（如铁傀儡）
        List<? extends class_1308> attackers = player.method_37908()
                .method_18023(attackerType, searchArea, entity -> entity instanceof class_1308)
                .stream()
                .map(e -> (class_1308) e)
                .toList();

        if (attackers.isEmpty()) {
            source.method_9213(class_2561.method_43470("周围没有发现攻击者群体: " + attackerType.method_5897().getString()));
            return 0;
        }

        // Every attacker scans the same target list and takes the nearest target by squared
        // distance; no damage is dealt, only targeting state changes. Excluding the attacker
        // itself matters when both types are the same. For example, with zombie as both arguments
        // each zombie picks the nearest other zombie, and a lone zombie finds none and is not
        // counted.
        int count = 0;

        // 3. 循环每一个攻击者，让它去攻击最近的目标
        for (var attacker : attackers) {

            // 找到离当前攻击者最近的目标实体（不包括攻击者自身）
            class_1309 nearestTarget = targetEntities.stream()
                    .filter(t -> t != attacker)
                    .min(Comparator.comparingDouble(t -> t.method_5858(attacker)))
                    .orElse(null);

            if (nearestTarget != null) {
                // 设置目标
                attacker.method_5980(nearestTarget);
                // 同时把目标记为最近攻击自己的生物
                attacker.method_6015(nearestTarget);

                count++;
            }
        }

        // The returned count matches the number in the feedback. One target and five attackers
        // yields 5, because attackers may share a target.
        int finalCount = count;
        source.method_9226(() -> class_2561.method_43470("成功让 " + finalCount + " 只 " + attackerType.method_5897().getString() + " 开始攻击周围的 " + targetType.method_5897().getString() + " 群体"), true);
        return finalCount;
    }

    /**
     * Fetching the player throws CommandSyntaxException for a non-player source, which is why the
     * method declares it.
     */
    private static int damageMob(CommandContext<class_2168> context, float range) throws CommandSyntaxException {
        class_3222 serverPlayer = context.getSource().method_9207();
        class_1299<?> type = class_7733.method_45610(context, "entity").comp_349();

        // 1. 动态搜索目标 (Target) 和攻击者 (Attacker)
        class_1308 targetMob = MobUtil.getNearestMob(serverPlayer, range, class_1308.class,
                m -> m.method_5864() == type);

        // The attacker is the nearest mob of any type, including the target's own, as long as it
        // is a different mob from the target.
        class_1308 attacker = MobUtil.getNearestMob(serverPlayer, range, class_1308.class,
                m -> m != targetMob);

        // Both mobs must be found, so a single matching mob with no other mob in range ends here
        // with an error.
        if (targetMob == null || attacker == null) {
            context.getSource().method_9213(class_2561.method_43470("未能在范围内找到足够的生物进行测试"));
            return 0;
        }

        // 2. 执行战斗逻辑

        // 以攻击者为伤害来源造成伤害
        targetMob.method_5643(targetMob.method_48923().method_48812(attacker), 1.0f);

        // 给双方施加 200 刻的状态效果
        targetMob.method_6092(new class_1293(class_1294.field_5912, 200));
        // The attacker gets the same effect as the target, lasting 200 ticks, which is 10 seconds
        // at the normal 20 ticks per second.
        attacker.method_6092(new class_1293(class_1294.field_5912, 200));

        // 3. 发送反馈
        context.getSource().method_9226(() -> class_2561.method_43469(
                LangDefinition.MOB_HIT_MOB,
                attacker.method_5477(), targetMob.method_5477()
        ), true);

        // Success always returns 1, whatever damage was actually applied.
        return 1;
    }

    /**
     * Restores every living entity in a cube reaching range blocks beyond the player's hitbox on
     * each side, setting health to its own maximum and removing all its effects. The area is a
     * cube, not a sphere. For example, an entity 25 blocks east and 25 north is about 35 blocks
     * away, yet it is still inside the default 30-block box.
     */
    private static int healNearby(CommandContext<class_2168> context, float range) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        // 1. 查找范围内所有生物
        List<net.minecraft.class_1309> mobs = player.method_37908().method_18467(class_1309.class, player.method_5829().method_1014(range));

        for (net.minecraft.class_1309 entity : mobs) {
            // 2. 恢复满生命值并清除所有状态效果
            entity.method_6033(entity.method_6063());

            entity.method_6012();
        }

        // The list is not changed after the query, so the feedback number and the returned value
        // agree.
        context.getSource().method_9226(() -> class_2561.method_43470("已恢复范围内 " + mobs.size() + " 个实体的状态"), true);
        return mobs.size();
    }

    /**
     * Removes every entity of the chosen type in the box around the player, and the always-true
     * predicate means the type alone decides which entities match.
     */
    private static int clearEntities(CommandContext<class_2168> context, float range) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9207();
        class_1299<?> type = class_7733.method_45610(context, "entity").comp_349();

        // 获取范围内所有符合类型的实体
        List<? extends class_1297> entities = player.method_37908().method_18023(type, player.method_5829().method_1014(range), e -> true);

        // The count is read before the entities are discarded, so it reports exactly how many were
        // removed.
        int count = entities.size();
        entities.forEach(class_1297::method_31472);

        context.getSource().method_9226(() -> class_2561.method_43470("已清理 " + count + " 个 " + type.method_5897().getString()), true);

        return count;
    }
}
