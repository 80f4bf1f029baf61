// Stand-in for Minecraft 1.21.1 net.minecraft.entity.mob.Monster (intermediary class_1569).
package net.minecraft;

public interface class_1569 {
}
