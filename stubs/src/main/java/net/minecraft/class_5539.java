// Stand-in for Minecraft 1.21.1 net.minecraft.world.HeightLimitView (intermediary class_5539).
package net.minecraft;

public interface class_5539 {
	int method_31600();

	int method_31607();
}
