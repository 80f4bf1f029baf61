package com.gallenix.mod.jeanmod.datagen;

import com.gallenix.mod.jeanmod.JeanMod;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/**
 * Keys of the mod's damage types, in the mod's own namespace so datagen writes them under data/jean.
 */
public class InitDamage {
    /**
     * EntityDanmaku also uses this key at runtime, so changing the path changes the damage type
     * bullets deal.
     */
    public static final class_5321<class_8110> DANMAKU = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(JeanMod.MOD_ID, "danmaku"));
    public static final class_5321<class_8110> DANMAKU_ENDER_KILLER = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655(JeanMod.MOD_ID, "danmaku_ender_killer"));
}
