// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.TexturedModelData (intermediary class_5607).
package net.minecraft;

public class class_5607 {
	public final class_5609 data;

	private class_5607(class_5609 data) { this.data = data; }

	/**
	 * The texture width and height are dropped here, while Minecraft keeps them.
	 */
	public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) { return new class_5607(data); }
}
