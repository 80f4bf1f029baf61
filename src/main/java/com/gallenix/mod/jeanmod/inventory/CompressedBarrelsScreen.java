/*
 * Draws the compressed barrel container screen. The constructor fixes the panel size and the
 * inventory label position. The background pass blits the texture from its top-left corner over
 * the whole panel. The render pass draws the normal container content and then the hover tooltip
 * on top.
 */
package com.gallenix.mod.jeanmod.inventory;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * 压缩木桶界面：13×6 的木桶格，下方居中为玩家背包，界面 250×222。
 */
public class CompressedBarrelsScreen extends class_465<CompressedBarrelsMenu> {
    private static final class_2960 TEXTURE = class_2960.method_60655("jean", "textures/gui/compressed_barrels.png");

    public CompressedBarrelsScreen(CompressedBarrelsMenu handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // 250 by 222 is the panel size from the class comment, and the background blit reads
        // exactly this region of the texture starting at 0,0.
        this.field_2792 = 250;
        this.field_2779 = 222;
        // The player inventory starts at x 44 and y 140, so its label sits just above it.
        this.field_25269 = 44;
        // 128 puts the label 12 pixels above the inventory top at 140.
        this.field_25270 = 128;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}
