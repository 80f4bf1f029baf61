// Stand-in for Minecraft 1.21.1 net.minecraft.item.AliasedBlockItem (intermediary class_1798).
package net.minecraft;

public class class_1798 extends class_1747 {
	public class_1798(class_2248 block, class_1792.class_1793 settings) { super(block, settings); }
	/**
	 * Keeps '/' in the path; Minecraft's key replaces it with '.'.
	 */
	public String method_7876() { class_2960 id = class_7923.field_41178.method_10221(this); return "item." + id.method_12836() + "." + id.method_12832(); }
}
