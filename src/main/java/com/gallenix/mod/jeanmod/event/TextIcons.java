/*
 * Two static helpers for tooltip lines: one colors an icon text with field_1062, and one shortens
 * an id by dropping the "minecraft" namespace.
 */
package com.gallenix.mod.jeanmod.event;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

/**
 * Tooltip 行首的小图标与简写 id。
 */
public class TextIcons {
    private TextIcons() {
    }

    /**
     * 把图标文字染成青色，作为行首标记。
     */
    public static class_2561 icon(class_2561 icon) {
        // The style is applied to the result of method_27661, not directly to the argument.
        return icon.method_27661().method_27692(class_124.field_1062);
    }

    /**
     * 原版命名空间省略，例如 minecraft:custom_name 显示为 custom_name。
     */
    public static String reduce(class_2960 id) {
        // Other namespaces keep the full form: "mymod:thing" stays "mymod:thing".
        return "minecraft".equals(id.method_12836()) ? id.method_12832() : id.toString();
    }
}
