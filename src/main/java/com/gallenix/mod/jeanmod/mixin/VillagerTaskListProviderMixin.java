/*
 * Appends two extra tasks, each at priority 0, to the core task list that the static method_19020
 * builds for villagers. One is a class_5754 given a constant 0.5, the other a class_5753 for
 * memory class_4140.field_28326. Both are added for every profession and speed, since neither
 * parameter is read.
 */
package com.gallenix.mod.jeanmod.mixin;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1646;
import net.minecraft.class_3852;
import net.minecraft.class_4129;
import net.minecraft.class_4140;
import net.minecraft.class_5753;
import net.minecraft.class_5754;
import net.minecraft.class_7893;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4129.class)
public abstract class VillagerTaskListProviderMixin {
    @Inject(
            method = "method_19020",
            cancellable = true,
            at = @At(
                    value = "RETURN"
            )
    )
    private static void createCoreTasks(class_3852 pProfession, float pSpeedModifier, CallbackInfoReturnable<ImmutableList<Pair<Integer, ? extends class_7893<? super class_1646>>>> cir) {
        // The returned list is immutable, so it is copied into an ArrayList before adding and then
        // frozen again; cancellable is needed for setReturnValue.
        List<Pair<Integer, ? extends class_7893<? super class_1646>>> tasks = new ArrayList<>(cir.getReturnValue());
        tasks.add(Pair.of(0, new class_5754(entity -> 0.5f)));
        tasks.add(Pair.of(0, new class_5753(class_4140.field_28326)));
        cir.setReturnValue(ImmutableList.copyOf(tasks));
    }
}
