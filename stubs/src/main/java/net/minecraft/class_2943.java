// Stand-in for Minecraft 1.21.1 net.minecraft.entity.data.TrackedDataHandlerRegistry (intermediary class_2943).
package net.minecraft;

public class class_2943 {
	/**
	 * Empty handlers here; Minecraft's carry packet codecs.
	 */
	public static final class_2941<Integer> field_13327 = new class_2941<>() {};
	public static final class_2941<String> field_13326 = new class_2941<>() {};
	public static final class_2941<Boolean> field_13323 = new class_2941<>() {};
}
