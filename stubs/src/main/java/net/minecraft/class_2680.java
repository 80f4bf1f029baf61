// Stand-in for Minecraft 1.21.1 net.minecraft.block.BlockState (intermediary class_2680).
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_4970.class_4971 {
	public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }
	protected class_2680 create(Map<class_2769<?>, Comparable<?>> entries) { return field_24739.intern(new class_2680(field_24739, entries)); }
	protected class_2680 method_26233() { return this; }
}
