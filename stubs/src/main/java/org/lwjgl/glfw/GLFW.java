// Stand-in for LWJGL org.lwjgl.glfw.GLFW: the keyboard is a device, so a key poll reads the stand-in key state (class_3675) instead of the native library.
package org.lwjgl.glfw;

import net.minecraft.class_3675;

public final class GLFW {
	public static final int GLFW_PRESS = 1;
	public static final int GLFW_KEY_B = 66;
	public static final int GLFW_KEY_I = 73;
	public static final int GLFW_KEY_V = 86;

	public static int glfwGetKey(long window, int key) {
		return class_3675.method_15987(window, key) ? GLFW_PRESS : 0;
	}
}
