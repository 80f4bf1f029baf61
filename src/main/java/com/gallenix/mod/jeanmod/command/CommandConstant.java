/*
 * Holds the literal words typed after the root command: the root name, the chest subcommands, and
 * names used by other command builders such as copy. Each is matched exactly as written, so
 * fillEnchant keeps its capital E while fill_item uses an underscore.
 */
package com.gallenix.mod.jeanmod.command;

public class CommandConstant {
    public static final String ROOT_NAME = "jean";
    public static final String PACK_NAME = "pack";
    public static final String RELOAD_NAME = "reload";
    public static final String COPY = "copy";
    /**
     * Heads the group that CommandChest builds, with in, drop, maid, make, fill, fillEnchant,
     * clear and fill_item placed under it.
     */
    public static final String CHEST_CMD="chest";
    public static final String CHEST_IN_CMD="in";
    public static final String CHEST_DROP = "drop";
    public static final String CHEST_MAID = "maid";
    public static final String SAMPLE = "sample";
    public static final String CHEST_MAKE="make";
    public static final String SUMMON = "summon";
    public static final String SUMMON_RANDOM = "random";
    public static final String DAMAGE_NAME = "damage";
    public static final String HURT = "hurt";
    public static final String CHEST_FILL = "fill";
    public static final String CHEST_FILL_ENCHANT = "fillEnchant";
    public static final String CHEST_CLEAR = "clear";
    public static final String LORE = "lore";
    public static final String HOME = "home";
    public static final String FILL_ITEM = "fill_item";

    public static final String BLOCK_CMD = "block";
    public static final String BLOCK_DATA = "data";
}
