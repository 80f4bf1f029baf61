/*
 * Carries only an entity id for opening the villager menu, with a codec that writes and reads that
 * single integer.
 */
package com.gallenix.mod.jeanmod.villagerInventory;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record VillagerMenuData(
        int entityId

){
    public static final class_9139<ByteBuf, VillagerMenuData> CODEC = class_9135.field_48550.method_56432(
        VillagerMenuData::new,
        VillagerMenuData::entityId
    );
}
