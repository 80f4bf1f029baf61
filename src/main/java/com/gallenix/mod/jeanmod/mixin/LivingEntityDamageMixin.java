/*
 * Wraps entity damage with two events. At the start, a listener that returns false makes the
 * damage call return false before any damage is applied, and no hurt event fires. At the end, when
 * the call returned true, the hurt event gets the entity and the damage source.
 */
package com.gallenix.mod.jeanmod.mixin;

import com.gallenix.mod.jeanmod.event.callbacks.CoolEntityEvents;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Fires the mod's damage events: EntityAttackEvent before the damage (false cancels it),
 * EntityHurtEvent after damage that was dealt.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityDamageMixin {
    @Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
    private void jean$attackEvent(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        if (!CoolEntityEvents.EntityAttackEvent.EVENT.invoker().attack(self.method_37908(), self, source, amount)) {
            // Returns false at once, so the rest of the damage method does not run.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_5643", at = @At("RETURN"))
    private void jean$hurtEvent(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Only damage that the method reports as applied triggers the hurt event.
        if (cir.getReturnValueZ()) {
            CoolEntityEvents.EntityHurtEvent.EVENT.invoker().hurt((class_1309) (Object) this, source);
        }
    }
}
