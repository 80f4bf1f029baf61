// Stand-in for Minecraft 1.21.1 net.minecraft.util.profiler.Profiler (intermediary class_3695).
package net.minecraft;

public interface class_3695 {
	/**
	 * These do nothing here, while Minecraft's active profiler records sections.
	 */
	default void method_15396(String location) {
	}

	default void method_15407() {
	}
}
