// Stand-in for Minecraft 1.21.1 net.minecraft.sound.SoundEvents (intermediary class_3417).
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14574 = register("entity.player.levelup");
	public static final class_3414 field_14649 = register("entity.iron_golem.attack");
	public static final class_3414 field_14810 = register("entity.item.pickup");
	public static final class_3414 field_15155 = register("block.stone.break");
	public static final class_6880.class_6883<class_3414> field_15152 = class_2378.method_47985(class_7923.field_41172, class_2960.method_60656("entity.generic.explode"), class_3414.method_47908(class_2960.method_60656("entity.generic.explode")));

	private static class_3414 register(String id) {
		class_2960 i = class_2960.method_60656(id);
		return class_2378.method_10230(class_7923.field_41172, i, class_3414.method_47908(i));
	}
}
