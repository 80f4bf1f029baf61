package com.gallenix.mod.jeanmod.util;

import net.minecraft.class_2487;

/**
 * Implemented on every entity by ModEntityDataSaverMixin: mod data saved with the entity.
 */
public interface IEntityDataSaver {
    /**
     * Returns the entity's own compound, so writes to it go into the entity's saved data.
     */
    class_2487 getPersistentData();
}
