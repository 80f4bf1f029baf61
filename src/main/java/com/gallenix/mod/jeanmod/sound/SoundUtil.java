package com.gallenix.mod.jeanmod.sound;

import com.gallenix.mod.jeanmod.entity.maid.Maid;

import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;

/**
 * Picks the maid's voice lines. Each call first rolls against the probability and returns an
 * empty name, meaning silence, when the roll fails.
 */
public class SoundUtil {
    /**
     * A roll in the upper half of the chance plays the attack line, the lower half the
     * find-target line.
     */
    public static String attackSound(Maid maid, float probability) {
        // One roll decides both whether she speaks and which line. For example, with probability
        // 0.4, a roll of 0.3 gives the attack line, 0.1 gives find_target and 0.5 gives silence.
        float rand = maid.method_59922().method_43057();
        if (rand >= probability) {
            return "";
        }
        return rand > probability / 2 ? "maid.mode.attack" : "maid.ai.find_target";
    }

    /**
     * Under open sky the maid may remark on cold or heat, in rain on the rain or snow; otherwise
     * she idles, unless she holds a clock, when she tells the time of day.
     */
    public static String environmentSound(Maid maid, float probability) {
        if (maid.method_59922().method_43057() >= probability) {
            return "";
        }
        class_1937 world = maid.method_37908();
        class_2338 pos = maid.method_24515();
        // The age modulo 4 takes turns: only ages 0 mod 4 check temperature and only ages 1 mod 4
        // check the weather. Other ages go straight to the clock or idle.
        if (maid.field_6012 % 4 == 0 && world.method_8311(pos)) {
            class_1959 biome = world.method_23753(pos).comp_349();
            if (biome.method_33599(pos)) {
                return "maid.environment.cold";
            } else if (2.0F <= biome.method_8712()) {
                return "maid.environment.hot";
            }
        }
        // When the biome has no precipitation here, this falls through to the clock check.
        if (maid.field_6012 % 4 == 1 && world.method_8419()) {
            class_1959.class_1963 precipitation = world.method_23753(pos).comp_349().method_48162(pos);
            if (precipitation == class_1959.class_1963.field_9382) {
                return "maid.environment.rain";
            } else if (precipitation == class_1959.class_1963.field_9383) {
                return "maid.environment.snow";
            }
        }
        // She talks about the time of day only with a clock in either hand.
        if (maid.method_6047().method_7909() != class_1802.field_8557 && maid.method_6079().method_7909() != class_1802.field_8557) {
            return "maid.mode.idle";
        }
        // Day time is 0 to 23999. From 1500 to 12499 she idles, from 12500 to 23499 it is night,
        // and from 23500 to 1499 it is morning.
        int time = (int) (world.method_8532() % 24000L);
        if (time >= 1500 && time < 23500) {
            return time >= 12500 ? "maid.environment.night" : "maid.mode.idle";
        }
        return "maid.environment.morning";
    }
}
