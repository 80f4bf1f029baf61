// Stand-in for Minecraft 1.21.1 net.minecraft.client.util.math.MatrixStack (intermediary class_4587).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<float[]> stack = new ArrayDeque<>();
	private float[] top = {0, 0, 1, 1};

	public void method_22903() { stack.push(top.clone()); }
	public void method_22909() { top = stack.pop(); }
	/**
	 * The z argument is ignored; Minecraft's matrix stack scales z as well.
	 */
	public void method_22905(float x, float y, float z) { top[2] *= x; top[3] *= y; }
	public void method_46416(float x, float y, float z) { top[0] += top[2] * x; top[1] += top[3] * y; }
	public int screenX(int x) { return Math.round(top[0] + top[2] * x); }
	public int screenY(int y) { return Math.round(top[1] + top[3] * y); }
}
