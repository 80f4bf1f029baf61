/*
 * After an item stack is drawn in a slot, draws a number over the slot. The number is the stack's
 * max damage minus its damage, multiplied by one plus an enchantment level. The return hook hands
 * the slot position to renderDurabilityValue. That method draws through the shadowed text method
 * at half scale, using the shadowed matrix field, so the number is small and centred under the
 * slot middle.
 */
package com.gallenix.mod.jeanmod.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_332.class)
public abstract class DrawContextMixin {
	@Shadow
    @Final
    private class_4587 field_44657;

	@Shadow
	public abstract int method_51433(class_327 textRenderer, @Nullable String text, int x, int y, int color, boolean shadow);

	@Inject(
			at = @At("RETURN"),
			method = "method_51432(Lnet/minecraft/class_327;Lnet/minecraft/class_1799;IILjava/lang/String;)V"
	)
	public void jean$renderDurabilityValue(class_327 textRenderer, class_1799 stack, int x, int y, String countLabel, CallbackInfo info) {
		// Runs after the normal slot drawing has finished, so the number is drawn on top of it;
		// the count label is not used.
		this.renderDurabilityValue(textRenderer, stack, x, y);
	}

	@Unique
	public void renderDurabilityValue(class_327 textRenderer, class_1799 itemStack, int xPosition, int yPosition) {
		// Stops for stacks that fail either check, and when the client world is null, because the
		// enchantment is looked up through that world's registries.
		if (itemStack.method_7960() || !itemStack.method_7986()) return;
		class_310 mc = class_310.method_1551();
		if (mc.field_1687 == null) return;

		int unbreaking = class_1890.method_8225(mc.field_1687.method_30349()
				.method_30530(class_7924.field_41265)
				.method_40290(class_1893.field_9119), itemStack);
		int maxDamage = itemStack.method_7936();
		int damage = itemStack.method_7919();
		// Example: max damage 250, damage 50 and level 2 give 200 * 3, so the label is "600".
		String label = String.valueOf((maxDamage - damage) * (unbreaking + 1));
		int labelWidth = textRenderer.method_1727(label);
		// Coordinates are doubled because the text is drawn at half scale. Example: slot x 10 and
		// label width 12 give (18 * 2 + 1) + 6 - 12 = 31, which scales back to 15.5. The text ends
		// at 21.5, centred on 18.5, half a pixel right of the slot middle at 18.
		int x = ((xPosition + 8) * 2 + 1) + labelWidth / 2 - labelWidth;
		// Doubling plus 18 scales back to y + 9, the lower half of a 16-pixel slot.
		int y = yPosition * 2 + 18;
		int color = itemStack.method_31580();

		// Saving the matrix first and restoring it after drawing keeps the half scale and the
		// depth shift from leaking into later drawing. Because the scale is applied first, the 301
		// depth shift counts as 150.5 in unscaled space.
		field_44657.method_22903();
		field_44657.method_22905(0.5f, 0.5f, 0.5f);
		field_44657.method_46416(0, 0, 301);
		method_51433(textRenderer, label, x, y, color, true);
		field_44657.method_22909();
	}
}
