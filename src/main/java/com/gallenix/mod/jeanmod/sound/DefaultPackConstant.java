/*
 * Holds three fixed lists of pack id strings, for the maid, chair and sound groups; they are
 * mutable ArrayLists, so any caller can change the shared order.
 */
package com.gallenix.mod.jeanmod.sound;

import com.google.common.collect.Lists;

import java.util.List;

public final class DefaultPackConstant {
    public static final List<String> MAID_SORT = Lists.newArrayList("touhou_little_maid","touhou_little_maid_old","geckolib","authors_and_credits","minecraft_15th");

    public static final List<String> CHAIR_SORT = Lists.newArrayList("touhou_little_maid","geckolib","next_update_model");

    public static final List<String> SOUND_SORT = Lists.newArrayList("littlemaid_peco","touhou_little_maid");
}
