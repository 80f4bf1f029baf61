package com.gallenix.mod.jeanmod.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_327;

/**
 * 包含几个客户端效用函数。
 */
@Environment(EnvType.CLIENT)
public class ClientUtils {
    /**
     * 私有构造函数，以防止实例化此类。
     */
    private ClientUtils() {}

    /**
     * Defines a horizontal alignment offset for
     * rendering text by its {@link Component}.
     *
     * @param align     {@link TextAlignment} to regard.
     * @param font      Instance of {@link Font}.
     * @param component {@link Component} to render.
     * @return An alignment offset for use where the text should be
     * aligned horizontally during text rendering.
     */
    public static int getAlignmentOffset(TextAlignment align, class_327 font, class_2561 component) {
        // The value returned is subtracted from x, so right alignment ends the text at x and
        // center alignment centers it on x; for example, text 40 wide centered on x 100 starts at
        // 80.
        return switch (align) {
            case RIGHT -> font.method_27525(component); // 右对齐
            case MIDDLE -> font.method_27525(component) / 2; // 居中
            case LEFT -> 0; // 左对齐
        };
    }
}
