// Stand-in for Minecraft 1.21.1 net.minecraft.block.FarmlandBlock (intermediary class_2344).
package net.minecraft;

/**
 * Only the moisture property is kept, with no trampling or drying to dirt.
 */
public class class_2344 extends class_2248 {
	public static final class_2758 field_11009 = class_2758.method_11867("moisture", 0, 7);
	public class_2344(class_4970.class_2251 settings) { super(settings); }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11009); }
}
