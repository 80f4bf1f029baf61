// Stand-in for Minecraft 1.21.1 net.minecraft.component.type.BlockStateComponent (intermediary class_9275).
package net.minecraft;

import java.util.*;

public record class_9275(Map<String, String> comp_2381) {
	public static final class_9275 field_49284 = new class_9275(Map.of());
	public boolean method_57414() { return comp_2381.isEmpty(); }
	public <T extends Comparable<T>> T method_57418(class_2769<T> p) { String v = comp_2381.get(p.method_11899()); return v == null ? null : p.method_11900(v).orElse(null); }
}
