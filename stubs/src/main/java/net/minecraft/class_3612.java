// Stand-in for Minecraft 1.21.1 net.minecraft.fluid.Fluids (intermediary class_3612).
package net.minecraft;

public class class_3612 {
	public static final class_3611 field_15906 = new class_3611() {};
	public static final class_3611 field_15909 = new class_3611() {};
	public static final class_3611 field_15910 = new class_3611() {};
	public static final class_3611 field_15907 = new class_3611() {};
	public static final class_3611 field_15908 = new class_3611() {};
	static {
		String[] ids = {"empty", "flowing_water", "water", "flowing_lava", "lava"};
		class_3611[] fs = {field_15906, field_15909, field_15910, field_15907, field_15908};
		for (int i = 0; i < ids.length; i++) class_2378.method_10230(class_7923.field_41173, class_2960.method_60656(ids[i]), fs[i]);
	}
}
