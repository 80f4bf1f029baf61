// Stand-in for Minecraft 1.21.1 net.minecraft.world.WorldView (intermediary class_4538).
package net.minecraft;

public interface class_4538 extends class_1920 {
	boolean method_8608();

	class_5455 method_30349();

	class_6880<class_1959> method_23753(class_2338 pos);

	default boolean method_22347(class_2338 pos) {
		return method_8320(pos).method_26215();
	}

	default int method_8624(class_2902.class_2903 heightmap, int x, int z) {
		for (int y = method_31600() - 1; y >= method_31607(); y--) {
			if (heightmap.method_16402().test(method_8320(new class_2338(x, y, z)))) {
				return y + 1;
			}
		}
		return method_31607();
	}

	default class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
		return new class_2338(pos.method_10263(), method_8624(heightmap, pos.method_10263(), pos.method_10260()), pos.method_10260());
	}
}
