/*
 * Shows an iron golem's inventory on the vanilla horse texture. The background pass draws the
 * panel, then a slot sprite sized to the golem's inventory, then a preview of the golem. The
 * preview follows the cursor position that render stores in the float fields before it calls
 * super. The tooltip is drawn last, so it lies over everything else.
 */
package com.gallenix.mod.jeanmod.inventory.golem;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;

/**
 * 铁傀儡背包界面：沿用原版马背包的 176×166 布局，左侧为傀儡预览，右侧为铁锭格。
 */
public class GolemInventoryScreen extends class_465<GolemInventoryScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/horse.png");
    private static final class_2960 CHEST_SLOTS_SPRITE = class_2960.method_60656("container/horse/chest_slots");
    private float mouseX;
    private float mouseY;

    public GolemInventoryScreen(GolemInventoryScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
        // While the handler's inventory or golem is null, that part is skipped and only the plain
        // panel is drawn.
        if (this.field_2797.ironGolemInventory != null) {
            // Two slots per column, so the sprite is as wide as the number of columns.
            int columns = this.field_2797.ironGolemInventory.method_5439() / 2;
            // With the golem's 8-slot inventory, columns is 4, so the sprite is 72 by 36 pixels:
            // two 18-pixel rows starting at 79,17 in the panel.
            context.method_52706(CHEST_SLOTS_SPRITE, this.field_2776 + 79, this.field_2800 + 17, columns * 18, 36);
        }
        if (this.field_2797.ironGolem != null) {
            // The preview fills the box from 26,18 to 78,70 in the panel at scale 17, and it faces
            // toward the cursor that render stored.
            class_490.method_2486(context, this.field_2776 + 26, this.field_2800 + 18, this.field_2776 + 78, this.field_2800 + 70,
                    17, 0.25F, this.mouseX, this.mouseY, this.field_2797.ironGolem);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Stored before super, so the background pass that super runs sees this frame's cursor.
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}
