/*
 * Changes the ammo lookup result. When no ammo is found but the weapon stack carries the
 * class_1893.field_9125 enchantment, a new class_1802.field_8107 stack is returned instead.
 */
package com.gallenix.mod.jeanmod.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {
	protected PlayerEntityMixin() {
		// Passes nulls only to satisfy the superclass constructor signature.
		super(null, null);
	}

	/**
	 * cancellable is needed for setReturnValue to be allowed.
	 */
	@Inject(
			method = "method_18808",
			at = @At("RETURN"),
			cancellable = true
	)
	public void getArrowType(class_1799 shootable, CallbackInfoReturnable<class_1799> cir) {
		class_6880.class_6883<class_1887> enchantment = this.method_37908().method_30349().method_30530(class_7924.field_41265).method_40290(class_1893.field_9125);
		// The enchantment is checked only when the original result is empty, so ammo that was
		// actually found is kept.
		if (cir.getReturnValue().method_7960() && shootable.method_58657().method_57536(enchantment) > 0) {
			cir.setReturnValue(new class_1799(class_1802.field_8107));
		}
	}
}
