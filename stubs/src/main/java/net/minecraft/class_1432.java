// Stand-in for Minecraft 1.21.1 net.minecraft.entity.Flutterer (intermediary class_1432).
package net.minecraft;

public interface class_1432 {
	boolean method_6581();
}
