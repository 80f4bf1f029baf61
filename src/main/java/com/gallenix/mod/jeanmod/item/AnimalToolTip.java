/*
 * Immutable record carrying one customName string, usable wherever a class_5632 is expected.
 */
package com.gallenix.mod.jeanmod.item;

import net.minecraft.class_5632;

public record AnimalToolTip(String customName) implements class_5632 {
}
