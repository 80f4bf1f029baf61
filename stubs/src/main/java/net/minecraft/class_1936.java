// Stand-in for Minecraft 1.21.1 net.minecraft.world.WorldAccess (intermediary class_1936).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_1924, class_4538, class_1945 {
	MinecraftServer method_8503();

	class_5819 method_8409();

	class_1267 method_8407();

	void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);
}
