// Stand-in for Minecraft 1.21.1 net.minecraft.world.BlockRenderView (intermediary class_1920).
package net.minecraft;

public interface class_1920 extends class_1922 {
	/**
	 * Scans for non-air blocks above; Minecraft uses sky light.
	 */
	default boolean method_8311(class_2338 pos) {
		for (int y = pos.method_10264() + 1; y < method_31600(); y++) {
			if (!method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26215()) {
				return false;
			}
		}
		return true;
	}
}
