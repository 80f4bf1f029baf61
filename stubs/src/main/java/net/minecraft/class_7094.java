// Stand-in for Minecraft 1.21.1 net.minecraft.entity.AnimationState (intermediary class_7094).
package net.minecraft;

public class class_7094 {
	private int startTick = Integer.MIN_VALUE;

	public void method_41322(int age) { startTick = age; }
	public void method_41324(int age) { if (!method_41327()) method_41322(age); }
	public void method_41325() { startTick = Integer.MIN_VALUE; }
	public boolean method_41327() { return startTick != Integer.MIN_VALUE; }
	public void method_45317(boolean running, int age) { if (running) method_41324(age); else method_41325(); }
}
