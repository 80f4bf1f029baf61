// Stand-in for Minecraft 1.21.1 net.minecraft.resource.ResourcePack (intermediary class_3262).
package net.minecraft;

public interface class_3262 {
	class_9224 method_56926();

	default String method_14409() { return method_56926().id(); }
}
