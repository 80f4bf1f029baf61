// Stand-in for Minecraft 1.21.1 net.minecraft.registry.tag.ItemTags (intermediary class_3489).
package net.minecraft;

public final class class_3489 {
	public static final class_6862<class_1792> field_15539 = of("logs");
	public static final class_6862<class_1792> field_15537 = of("planks");
	public static final class_6862<class_1792> field_49950 = of("pig_food");

	private static class_6862<class_1792> of(String id) {
		return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id));
	}
}
