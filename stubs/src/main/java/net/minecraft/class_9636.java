// Stand-in for Minecraft 1.21.1 net.minecraft.registry.tag.EnchantmentTags (intermediary class_9636).
package net.minecraft;

public final class class_9636 {
	public static final class_6862<class_1887> field_51551 = of("curse");

	private static class_6862<class_1887> of(String id) {
		return class_6862.method_40092(class_7924.field_41265, class_2960.method_60656(id));
	}
}
