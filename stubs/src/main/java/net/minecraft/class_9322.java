// Stand-in for Minecraft 1.21.1 net.minecraft.component.ComponentHolder (intermediary class_9322).
package net.minecraft;

public interface class_9322 {
	class_9323 method_57353();
	default <T> T method_57824(class_9331<? extends T> type) { return method_57353().method_57829(type); }
	default <T> T method_57825(class_9331<? extends T> type, T fallback) { return method_57353().method_57830(type, fallback); }
	default boolean method_57826(class_9331<?> type) { return method_57353().method_57832(type); }
}
