// Stand-in for Minecraft 1.21.1 net.minecraft.screen.Property (intermediary class_3915).
package net.minecraft;

public abstract class class_3915 {
	public abstract int method_17407();
	public abstract void method_17404(int value);
	public static class_3915 method_17403() { int[] v = new int[1]; return new class_3915() { public int method_17407() { return v[0]; } public void method_17404(int x) { v[0] = x; } }; }
}
