package com.gallenix.mod.jeanmod.bind;

import com.gallenix.mod.jeanmod.components.ModDataComponents;

import net.minecraft.core.component.DataComponentType;

public interface Constants {
     DataComponentType<String> commandNbt = ModDataComponents.CommandNbt.get();
}
