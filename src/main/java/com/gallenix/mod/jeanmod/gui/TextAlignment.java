/*
 * Three horizontal alignments that the biome text alignment entry cycles through.
 */
package com.gallenix.mod.jeanmod.gui;

/**
 * 文本对齐方式。
 */
public enum TextAlignment {
    LEFT,
    MIDDLE,
    RIGHT;
}
