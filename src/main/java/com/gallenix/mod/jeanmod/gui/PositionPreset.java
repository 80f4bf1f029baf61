/*
 * Lists the preset positions for the biome name display, and the configuration screen cycles
 * through them in the order they are declared, so reordering or inserting entries changes that
 * cycle.
 */
package com.gallenix.mod.jeanmod.gui;

/**
 * 生物群系名称的预设位置；声明顺序即配置界面的切换顺序。
 */
public enum PositionPreset {
    NONE,
    TOP_LEFT,
    TOP_MIDDLE,
    TOP_RIGHT,
    MIDDLE_LEFT,
    CENTER,
    MIDDLE_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_MIDDLE,
    BOTTOM_RIGHT,
    LEFT_OF_CROSSHAIR,
    RIGHT_OF_CROSSHAIR,
    ABOVE_CROSSHAIR,
    UNDER_CROSSHAIR,
    UNDER_CROSSHAIR_WITH_ATTACK_INDICATOR,
    ABOVE_HOTBAR,
    ABOVE_MIDDLE
}
