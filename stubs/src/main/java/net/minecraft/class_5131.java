// Stand-in for Minecraft 1.21.1 net.minecraft.entity.attribute.AttributeContainer (intermediary class_5131).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_5131 {
	private final Map<class_6880<class_1320>, class_1324> custom = new HashMap<>();
	private final class_5132 fallback;
	private final Consumer<class_1324> onUpdate;

	public class_5131(class_5132 fallback, Consumer<class_1324> onUpdate) {
		this.fallback = fallback;
		this.onUpdate = onUpdate;
	}

	public class_1324 method_45329(class_6880<class_1320> attribute) {
		return custom.computeIfAbsent(attribute, a -> {
			if (!fallback.method_27310(a)) return null;
			class_1324 i = new class_1324(a, onUpdate);
			i.method_6192(fallback.method_26864(a));
			return i;
		});
	}
	public double method_26852(class_6880<class_1320> attribute) {
		class_1324 i = custom.get(attribute);
		// Gives 0 for an attribute the mob lacks; Minecraft's container throws
		// IllegalArgumentException there.
		return i != null ? i.method_6194() : fallback.method_27310(attribute) ? fallback.method_26862(attribute) : 0.0;
	}
	public class_2499 method_26855() {
		class_2499 list = new class_2499();
		// Saves only id and base; Minecraft's container also saves each instance's modifiers.
		for (class_1324 i : custom.values()) {
			class_2487 c = new class_2487();
			c.method_10582("id", i.method_6198().method_40230().get().method_29177().toString());
			c.method_10549("base", i.method_6201());
			list.add(c);
		}
		return list;
	}
	public void method_26850(class_2499 list) {
		for (int k = 0; k < list.size(); k++) {
			class_2487 c = list.method_10602(k);
			class_7923.field_41190.method_55841(class_2960.method_60654(c.method_10558("id"))).map(this::method_45329).ifPresent(i -> i.method_6192(c.method_10574("base")));
		}
	}
}
