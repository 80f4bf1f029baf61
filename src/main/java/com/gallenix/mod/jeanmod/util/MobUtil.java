package com.gallenix.mod.jeanmod.util;

import com.gallenix.mod.jeanmod.entity.maid.Maid;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.class_1308;
import net.minecraft.class_3222;

public final class MobUtil {
    private MobUtil() {
    }

    /**
     * Nearest tamed maid owned by the player within the range, or null.
     */
    public static Maid getNearestPlayerMaid(class_3222 player, double range) {
        // The maid has to be tamed and also owned by this player.
        return getNearestMob(player, range, Maid.class, maid -> maid.method_6181() && maid.method_6171(player));
    }

    /**
     * Nearest mob of the class within the range around the player that matches the filter, or
     * null.
     */
    public static <T extends class_1308> T getNearestMob(class_3222 player, double range, Class<T> type, Predicate<T> filter) {
        // The box grows by range on every side, so it is a cube, not a sphere. Among the matches,
        // the one at the smallest squared distance to the player wins.
        return player.method_37908().method_8390(type, player.method_5829().method_1014(range), filter).stream()
                .min(Comparator.comparingDouble(mob -> mob.method_5858(player)))
                .orElse(null);
    }
}
