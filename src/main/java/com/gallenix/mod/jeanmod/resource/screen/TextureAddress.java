/*
 * Groups a u, v position, a region size and a texture size.
 */
package com.gallenix.mod.jeanmod.resource.screen;

public record TextureAddress(int u, int v, int width, int height, int texSizeW, int texSizeH) {
}
