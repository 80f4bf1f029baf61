/*
 * Builds Brigadier command trees that spawn entities at the source's position. get returns the
 * summon root with a random branch and an entity branch, and getTamed returns a separate root with
 * only the entity branch. Both entity branches come from entityArgument, which passes a tamed flag
 * into summon, while summonRandom picks its own types. Every spawn goes through spawn, and the
 * number reported and returned is how many the world accepted, not how many were asked for.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1321;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2321;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_7157;
import net.minecraft.class_7733;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * "summon <entity> [count]", "summon random [count]" and "summon_tamed <entity> [count]": spawn
 * mobs at the source position; the tamed variant gives them to the executing player.
 */
public class SummonCommand {
    /**
     * This is the upper bound of every count argument, so a count must lie in 1..64. Leaving the
     * count out runs the command with 1.
     */
    private static final int MAX_COUNT = 64;

    public static LiteralArgumentBuilder<class_2168> get(class_7157 context) {
        return class_2170.method_9247(CommandConstant.SUMMON)
                .then(class_2170.method_9247(CommandConstant.SUMMON_RANDOM)
                        .executes(ctx -> summonRandom(ctx, 1))
                        .then(class_2170.method_9244("count", IntegerArgumentType.integer(1, MAX_COUNT))
                                .executes(ctx -> summonRandom(ctx, IntegerArgumentType.getInteger(ctx, "count")))))
                .then(entityArgument(context, false));
    }

    public static LiteralArgumentBuilder<class_2168> getTamed(class_7157 context) {
        // The root word is CommandConstant.SUMMON with _tamed appended, and it has no random
        // branch.
        return class_2170.method_9247(CommandConstant.SUMMON + "_tamed").then(entityArgument(context, true));
    }

    private static RequiredArgumentBuilder<class_2168, class_6880.class_6883<class_1299<?>>> entityArgument(class_7157 context, boolean tamed) {
        return class_2170.method_9244("entity", class_7733.method_45603(context, class_7924.field_41266))
                .suggests(class_2321.field_10935)
                .executes(ctx -> summon(ctx, tamed, 1))
                .then(class_2170.method_9244("count", IntegerArgumentType.integer(1, MAX_COUNT))
                        .executes(ctx -> summon(ctx, tamed, IntegerArgumentType.getInteger(ctx, "count"))));
    }

    private static int summon(CommandContext<class_2168> ctx, boolean tamed, int count) throws CommandSyntaxException {
        class_2168 source = ctx.getSource();
        class_1299<?> type = class_7733.method_45610(ctx, "entity").comp_349();
        // The owner is the executing player, so the tamed variant fails for other sources.
        var owner = tamed ? source.method_9207() : null;
        int spawned = 0;
        for (int i = 0; i < count; i++) {
            // A fresh entity is created on each pass, so one call makes count separate entities. A
            // null from method_5883 reaches spawn and is counted as not spawned.
            class_1297 entity = type.method_5883(source.method_9225());
            if (tamed) {
                // A type that is not a class_1321 stops the command on the first pass with an
                // error and result 0. This check comes before spawn, so nothing is spawned.
                if (!(entity instanceof class_1321 pet)) {
                    source.method_9213(class_2561.method_43470(type.method_5897().getString() + " 无法被驯服"));
                    return 0;
                }
                pet.method_6173(true, true);
                pet.method_6174(owner.method_5667());
            }
            if (spawn(source, entity)) {
                spawned++;
            }
        }
        // spawned is copied into a final local because the feedback lambda cannot capture a
        // variable that keeps changing.
        int total = spawned;
        source.method_9226(() -> class_2561.method_43470("已召唤 " + total + " 个" + type.method_5897().getString()), true);
        return total;
    }

    /**
     * Picks among every summonable entity type; a pick that is not a mob is drawn again, up to 20
     * tries per mob.
     */
    private static int summonRandom(CommandContext<class_2168> ctx, int count) {
        class_2168 source = ctx.getSource();
        class_3218 world = source.method_9225();
        List<class_1299<?>> types = class_7923.field_41177.method_10220().filter(class_1299::method_5896).toList();
        int spawned = 0;
        // Draws are capped at count * 20 so a run of non-mob picks cannot loop forever. For
        // example, count 3 allows 60 draws and stops early once 3 mobs have spawned. An empty type
        // list spawns nothing and reports 0.
        for (int tries = 0; spawned < count && tries < count * 20 && !types.isEmpty(); tries++) {
            class_1297 entity = types.get(world.field_9229.method_43048(types.size())).method_5883(world);
            // An entity that is not a class_1308 is created and then dropped without being added
            // to the world, and its draw still counts as a try.
            if (entity instanceof class_1308 && spawn(source, entity)) {
                spawned++;
            }
        }
        int total = spawned;
        source.method_9226(() -> class_2561.method_43470("已随机召唤 " + total + " 个生物"), true);
        return total;
    }

    private static boolean spawn(class_2168 source, class_1297 entity) {
        // Null means the type gave no entity for this world, and the caller counts it as not
        // spawned.
        if (entity == null) {
            return false;
        }
        class_243 pos = source.method_9222();
        // Each entity is placed at the exact source position, so several spawned together share
        // one point. The fifth argument is set to 0, while the fourth keeps the entity's own
        // method_36454 value.
        entity.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, entity.method_36454(), 0.0F);
        return source.method_9225().method_8649(entity);
    }
}
