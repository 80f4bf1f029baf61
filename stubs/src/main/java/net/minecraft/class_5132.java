// Stand-in for Minecraft 1.21.1 net.minecraft.entity.attribute.DefaultAttributeContainer (intermediary class_5132).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
	private final Map<class_6880<class_1320>, Double> bases;

	private class_5132(Map<class_6880<class_1320>, Double> bases) { this.bases = bases; }

	public static class_5133 method_26861() { return new class_5133(); }
	public boolean method_27310(class_6880<class_1320> attribute) { return bases.containsKey(attribute); }
	public double method_26864(class_6880<class_1320> attribute) {
		Double d = bases.get(attribute);
		if (d == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
		return d;
	}
	public double method_26862(class_6880<class_1320> attribute) { return attribute.comp_349().method_6165(method_26864(attribute)); }

	public static class class_5133 {
		private final Map<class_6880<class_1320>, Double> bases = new LinkedHashMap<>();

		public class_5133 method_26867(class_6880<class_1320> attribute) { return method_26868(attribute, attribute.comp_349().method_6169()); }
		public class_5133 method_26868(class_6880<class_1320> attribute, double base) { bases.put(attribute, base); return this; }
		public class_5132 method_26866() { return new class_5132(new LinkedHashMap<>(bases)); }
	}
}
