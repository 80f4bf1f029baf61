// Stand-in for Minecraft 1.21.1 net.minecraft.screen.ScreenHandlerType (intermediary class_3917).
package net.minecraft;

public class class_3917<T extends class_1703> {
	public static final class_3917<class_1707> field_17326 = method_17435("generic_9x3", (syncId, inv) -> new class_1707(class_3917.field_17326, syncId, inv, new class_1277(27), 3));
	public static final class_3917<class_1707> field_17327 = method_17435("generic_9x6", (syncId, inv) -> new class_1707(class_3917.field_17327, syncId, inv, new class_1277(54), 6));
	private final class_3918<T> field_17343;
	public class_3917(class_3918<T> factory) { field_17343 = factory; }
	private static <T extends class_1703> class_3917<T> method_17435(String id, class_3918<T> factory) { return class_2378.method_10230(class_7923.field_41187, class_2960.method_60656(id), new class_3917<>(factory)); }

	@FunctionalInterface
	public interface class_3918<T extends class_1703> {
		T create(int syncId, class_1661 playerInventory);
	}
}
