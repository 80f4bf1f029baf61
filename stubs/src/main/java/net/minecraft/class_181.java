// Stand-in for Minecraft 1.21.1 net.minecraft.loot.context.LootContextParameters (intermediary class_181).
package net.minecraft;

public class class_181 {
	public static final class_169<class_1297> field_1226 = method_798("this_entity");
	public static final class_169<class_243> field_24424 = method_798("origin");
	public static final class_169<class_1799> field_1229 = method_798("tool");

	private static <T> class_169<T> method_798(String name) {
		return new class_169<>(class_2960.method_60656(name));
	}
}
