// Stand-in for Minecraft 1.21.1 net.minecraft.entity.AnimationState (intermediary class_7094).
package net.minecraft;

public class class_7094 {
	private int startTick = Integer.MIN_VALUE;

	public void method_41322(int age) { startTick = age; }
	public boolean method_41327() { return startTick != Integer.MIN_VALUE; }
}
