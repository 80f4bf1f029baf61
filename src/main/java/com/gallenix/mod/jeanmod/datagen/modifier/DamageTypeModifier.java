/*
 * Registers two entries through the bootstrap context, keyed by InitDamage.DANMAKU and
 * InitDamage.DANMAKU_ENDER_KILLER, each built from its own id string plus the same constants and
 * the same 0.1f value.
 */
package com.gallenix.mod.jeanmod.datagen.modifier;

import com.gallenix.mod.jeanmod.datagen.InitDamage;

import net.minecraft.class_7891;
import net.minecraft.class_8107;
import net.minecraft.class_8108;
import net.minecraft.class_8110;
import net.minecraft.class_8112;

public class DamageTypeModifier {
  public static void bootstrap(class_7891<class_8110> bootstrap) {
    bootstrap.method_46838(InitDamage.DANMAKU,
        new class_8110("touhou_little_maid.danmaku",
            class_8108.field_42286,
            0.1f,
            class_8107.field_42275,
            class_8112.field_42361));
    // Only the key and id string differ from the entry above, so any change to the shared
    // arguments must be made in both places.
    bootstrap.method_46838(InitDamage.DANMAKU_ENDER_KILLER,
        new class_8110("touhou_little_maid.danmaku_ender_killer",
            class_8108.field_42286,
            0.1f,
            class_8107.field_42275,
            class_8112.field_42361));
  }
}
