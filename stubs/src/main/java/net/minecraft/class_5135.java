// Stand-in for Minecraft 1.21.1 net.minecraft.entity.attribute.DefaultAttributeRegistry (intermediary class_5135).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
	public static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

	public static class_5132 method_26873(class_1299<?> type) {
		class_5132 c = REGISTRY.get(type);
		if (c != null) return c;
		// Unlisted types get freshly built defaults; Minecraft's registry just returns its fixed
		// map's entry.
		class_5132.class_5133 b = type == class_1299.field_6097 ? class_1657.method_26956() : type == class_1299.field_6147 ? class_1439.method_26886()
			: type == class_1299.field_6093 ? class_1452.method_26890() : type == class_1299.field_6085 ? class_1430.method_26883()
			: type == class_1299.field_6051 ? class_1642.method_26940() : type == class_1299.field_6046 ? class_1548.method_26908()
			: type == class_1299.field_6077 ? class_1646.method_26955() : class_1308.method_26828().method_26868(class_5134.field_23719, 0.3).method_26867(class_5134.field_23721);
		return b.method_26866();
	}
}
