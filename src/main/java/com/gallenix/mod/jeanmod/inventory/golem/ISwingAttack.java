/*
 * Exposes a mob's swing-attack flag and its slam animation state.
 */
package com.gallenix.mod.jeanmod.inventory.golem;

import net.minecraft.class_7094;

public interface ISwingAttack {
    void setSwingAttack(boolean value);

    boolean isSwingAttack();

    class_7094 slamAnimationState();
}
