// Stand-in for Minecraft 1.21.1 net.minecraft.registry.tag.BlockTags (intermediary class_3481).
package net.minecraft;

public final class class_3481 {
	public static final class_6862<class_2248> field_16443 = of("beds");
	public static final class_6862<class_2248> field_15495 = of("doors");
	public static final class_6862<class_2248> field_15486 = of("anvil");
	public static final class_6862<class_2248> field_33713 = of("mineable/axe");

	private static class_6862<class_2248> of(String id) {
		return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id));
	}
}
