/*
 * Draws the villager inventory screen as a dark panel with a one-pixel border and a centred title.
 * When the menu has a villager, it also shows food and breed lines from VillagerData and a
 * rendering of the villager. render stores the mouse position for drawBackground, which draws
 * everything, and the label hook is left empty.
 */
package com.gallenix.mod.jeanmod.villagerInventory;

import net.minecraft.class_1646;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;

public class VillagerScreen extends class_465<VillagerMenu> {
    private static final int PANEL_COLOR = 0xE6101010;
    private static final int BORDER_COLOR = 0xFF9A9A9A;
    private static final int TITLE_COLOR = 0xFFFFFFFF;
    private static final int TEXT_COLOR = 0xFFE8E8E8;

    private float xMouse;
    private float yMouse;

    public VillagerScreen(VillagerMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);

        // Panel size is 230 by 240; the background code uses these two fields as width and height.
        field_2792 = 230;
        field_2779 = 240;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Kept as floats so the background pass, which draws the villager, can pass the current
        // cursor position to the entity renderer.
        xMouse = mouseX;
        yMouse = mouseY;
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        method_2380(graphics, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        int left = field_2776;
        int top = field_2800;
        int right = left + field_2792;
        int bottom = top + field_2779;

        graphics.method_25294(left, top, right, bottom, PANEL_COLOR);

        // Four one-pixel strips over the panel edges form the border: top, bottom, left, then
        // right.
        graphics.method_25294(left, top, right, top + 1, BORDER_COLOR);
        graphics.method_25294(left, bottom - 1, right, bottom, BORDER_COLOR);
        graphics.method_25294(left, top, left + 1, bottom, BORDER_COLOR);
        graphics.method_25294(right - 1, top, right, bottom, BORDER_COLOR);

        // The title is centred at half the panel width, 8 pixels below the top.
        graphics.method_27534(field_22793, field_22785, left + field_2792 / 2, top + 8, TITLE_COLOR);

        class_1646 villager = field_2797.villager();
        // The menu may have no villager; then the stats and the entity view are skipped and only
        // the panel and title appear.
        if (villager != null) {
            VillagerData data = VillagerData.of(villager);

            graphics.method_27535(field_22793, class_2561.method_43470("Food: " + data.getFood()), left + 8, top + 50, TEXT_COLOR);
            graphics.method_27535(field_22793, class_2561.method_43470("Breed: " + data.getBreed()), left + 8, top + 62, TEXT_COLOR);

            // The villager is drawn inside a 70 by 100 box from (left+150, top+20) to (left+220,
            // top+120), looking toward the stored cursor.
            class_490.method_2486(graphics, left + 150, top + 20, left + 220, top + 120, 30, 0f, xMouse, yMouse, villager);
        }
    }

    /**
     * Empty override, so the superclass's version of this hook is not run and nothing extra is
     * drawn over the panel.
     */
    @Override
    protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
    }
}
