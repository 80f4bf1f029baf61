// Stand-in for Minecraft 1.21.1 net.minecraft.resource.ResourcePack (intermediary class_3262).
package net.minecraft;

public interface class_3262 {
}
