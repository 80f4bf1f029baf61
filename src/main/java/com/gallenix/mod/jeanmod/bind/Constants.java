/*
 * Holds the CommandNbt component value, resolved once, for both command screens.
 */
package com.gallenix.mod.jeanmod.bind;

import com.gallenix.mod.jeanmod.components.ModDataComponents;

import net.minecraft.class_9331;

public interface Constants {
     class_9331<String> commandNbt = ModDataComponents.CommandNbt.get();
}
