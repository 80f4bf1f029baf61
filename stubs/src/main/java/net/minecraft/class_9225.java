// Stand-in for Minecraft 1.21.1 net.minecraft.resource.ResourcePackPosition (intermediary class_9225).
package net.minecraft;

public record class_9225(boolean required, class_3288.class_3289 defaultPosition, boolean fixedPosition) {}
