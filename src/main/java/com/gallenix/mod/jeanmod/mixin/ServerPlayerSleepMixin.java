/*
 * Reacts when a server player's attempt to sleep fails with the reason class_1658.field_7532.
 * Nearby monsters that pass monster.method_7076(self) then get a 200-tick class_1294.field_5912
 * effect. Any other result, a null result, or a world that is not a class_3218 leaves everything
 * unchanged.
 */
package com.gallenix.mod.jeanmod.mixin;

import com.mojang.datafixers.util.Either;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3902;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public class ServerPlayerSleepMixin {
    @Inject(method = "method_7269", at = @At("RETURN"))
    private void jean$glowMonstersBlockingSleep(class_2338 pos, CallbackInfoReturnable<Either<class_1657.class_1658, class_3902>> cir) {
        Either<class_1657.class_1658, class_3902> result = cir.getReturnValue();
        if (result == null) return;
        // Either.left() is empty on success, so only failures with that one reason go on.
        if (result.left().isEmpty() || result.left().get() != class_1657.class_1658.field_7532) return;

        // Casting through Object is needed because the mixin class is not declared as a subtype of
        // its target.
        class_3222 self = (class_3222)(Object)this;
        if (!(self.method_37908() instanceof class_3218 level)) return;

        // The search box reaches 8 blocks either side horizontally and 5 up and down around the
        // point built from pos, so it is 16 by 10 by 16.
        class_243 center = class_243.method_24955(pos);
        double hRadius = 8.0;
        double yRadius = 5.0;

        List<class_1588> monsters = level.method_8390(class_1588.class, new class_238(center.method_10216() - hRadius, center.method_10214() - yRadius, center.method_10215() - hRadius, center.method_10216() + hRadius, center.method_10214() + yRadius, center.method_10215() + hRadius), monster -> monster.method_7076(self));
        if (monsters.isEmpty()) return;

        // 200 ticks is 10 seconds at the standard 20 ticks per second.
        int ticks = 200;
        for (class_1588 monster : monsters) {
            monster.method_6092(new class_1293(class_1294.field_5912, ticks));
        }

    }
}
