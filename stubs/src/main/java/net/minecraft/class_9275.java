// Stand-in for Minecraft 1.21.1 net.minecraft.component.type.BlockStateComponent (intermediary class_9275).
package net.minecraft;

import java.util.*;

public record class_9275(Map<String, String> comp_2381) {
	public static final class_9275 field_49284 = new class_9275(Map.of());
	public boolean method_57414() { return comp_2381.isEmpty(); }
	public <T extends Comparable<T>> T method_57418(class_2769<T> p) { String v = comp_2381.get(p.method_11899()); return v == null ? null : p.method_11900(v).orElse(null); }
	public <T extends Comparable<T>> class_9275 method_57420(class_2769<T> p, T value) { Map<String, String> m = new LinkedHashMap<>(comp_2381); m.put(p.method_11899(), p.method_11901(value)); return new class_9275(m); }
	@SuppressWarnings({"unchecked", "rawtypes"})
	public class_2680 method_57415(class_2680 state) {
		for (class_2769 p : state.method_28501()) { String v = comp_2381.get(p.method_11899()); if (v != null) { Optional o = p.method_11900(v); if (o.isPresent()) state = state.method_11657(p, (Comparable) o.get()); } }
		return state;
	}
}
