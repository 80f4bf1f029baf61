/*
 * Adds the packs from JeanRepositorySource to those a class_7678 provider registers. It calls that
 * source's method_14453 with the same consumer once the provider's own packs are done.
 */
package com.gallenix.mod.jeanmod.mixin;

import com.gallenix.mod.jeanmod.resource.JeanRepositorySource;

import java.util.function.Consumer;

import net.minecraft.class_1065;
import net.minecraft.class_3288;
import net.minecraft.class_7678;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7678.class)
public class VanillaResourcePackProviderMixin {
    @Inject(method = "method_14453", at = @At("RETURN"))
    private void registerLMPackProvider(Consumer<class_3288> consumer, CallbackInfo ci) {
        // The mixin applies to every class_7678, so this check limits the extra packs to the
        // class_1065 subtype.
        if ((Object) this instanceof class_1065) {
            new JeanRepositorySource().method_14453(consumer);
        }
    }
}
