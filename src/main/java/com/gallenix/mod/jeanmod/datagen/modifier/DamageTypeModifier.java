package com.gallenix.mod.jeanmod.dataGen.modifier;

import com.gallenix.mod.jeanmod.entity.elf.elf.InitDamage;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DeathMessageType;

/**
 * Registers the mod's damage types for data generation; each entry's key comes from InitDamage and
 * its message id is used to build death messages.
 */
public class DamageTypeModifier {
  public static void bootstrap(BootstrapContext<DamageType> bootstrap) {
    // Both types scale with difficulty only when a living non-player caused them, and add 0.1
    // exhaustion to the victim.
    bootstrap.register(InitDamage.DANMAKU,
        new DamageType("touhou_little_maid.danmaku",
            DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER,
            0.1f,
            DamageEffects.HURT,
            DeathMessageType.DEFAULT));
    bootstrap.register(InitDamage.DANMAKU_ENDER_KILLER,
        new DamageType("touhou_little_maid.danmaku_ender_killer",
            DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER,
            0.1f,
            DamageEffects.HURT,
            DeathMessageType.DEFAULT));
  }
}
