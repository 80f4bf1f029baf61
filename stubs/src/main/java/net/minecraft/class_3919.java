// Stand-in for Minecraft 1.21.1 net.minecraft.screen.ArrayPropertyDelegate (intermediary class_3919).
package net.minecraft;

public class class_3919 implements class_3913 {
	private final int[] field_17343;
	public class_3919(int size) { field_17343 = new int[size]; }
	public int method_17390(int index) { return field_17343[index]; }
	public void method_17391(int index, int value) { field_17343[index] = value; }
	public int method_17389() { return field_17343.length; }
}
