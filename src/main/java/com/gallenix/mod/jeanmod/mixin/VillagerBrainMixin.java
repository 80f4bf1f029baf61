/*
 * Replaces the villager's brain profile with one built from the vanilla memory and sensor lists.
 * It adds three tempt memories, the panic memory and the mod's temptation sensor. The shadowed
 * lists are copied into new lists, so the vanilla lists themselves are not changed.
 */
package com.gallenix.mod.jeanmod.mixin;

import com.gallenix.mod.jeanmod.entity.ModSensorTypes;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1646;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4149;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Gives the villager brain the tempt memories and the VILLAGER_TEMPTATIONS sensor, which the tempt
 * tasks of VillagerTaskListProviderMixin need.
 */
@Mixin(class_1646.class)
public abstract class VillagerBrainMixin {
    @Shadow
    @Final
    private static ImmutableList<class_4140<?>> field_18538;
    @Shadow
    @Final
    private static ImmutableList<class_4149<? extends class_4148<? super class_1646>>> field_18539;

    @Inject(method = "method_28306", at = @At("RETURN"), cancellable = true)
    private void jean$addTemptation(CallbackInfoReturnable<class_4095.class_5303<class_1646>> cir) {
        // The copy is needed because an ImmutableList cannot be added to.
        List<class_4140<?>> memories = new ArrayList<>(field_18538);
        // The three tempt memories that the tempt task reads and writes.
        memories.add(class_4140.field_28325);
        memories.add(class_4140.field_28326);
        memories.add(class_4140.field_28327);
        // The tempt task only runs while IS_PANICKING is absent, which needs it registered.
        memories.add(class_4140.field_39408);
        List<class_4149<? extends class_4148<? super class_1646>>> sensors = new ArrayList<>(field_18539);
        // The sensor that fills the tempt memories for villagers.
        sensors.add(ModSensorTypes.VILLAGER_TEMPTATIONS);
        // Overrides the vanilla return value, so every profile built by this method includes the
        // added entries.
        cir.setReturnValue(class_4095.method_28311(memories, sensors));
    }
}
