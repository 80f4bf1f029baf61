// Stand-in for Minecraft 1.21.1 net.minecraft.entity.player.HungerManager (intermediary class_1702).
package net.minecraft;

public class class_1702 {
	private int foodLevel = 20;
	private float saturationLevel = 5.0f;

	public void method_7585(int nutrition, float saturation) {
		foodLevel = class_3532.method_15340(nutrition + foodLevel, 0, 20);
		saturationLevel = class_3532.method_15363(saturation + saturationLevel, 0.0f, foodLevel);
	}
	public void method_7579(class_4174 food) { method_7585(food.comp_2491(), food.comp_2492()); }
	public int method_7586() { return foodLevel; }
	public float method_7589() { return saturationLevel; }
	public boolean method_7587() { return foodLevel < 20; }
	public void method_7580(int f) { foodLevel = f; }
	public void method_7581(float s) { saturationLevel = s; }
}
