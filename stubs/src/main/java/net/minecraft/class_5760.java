// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.sensor.TemptationsSensor (intermediary class_5760).
package net.minecraft;

import java.util.Comparator;
import java.util.Set;

public class class_5760 extends class_4148<class_1314> {
	private final class_1856 field_28329;

	public class_5760(class_1856 ingredient) {
		this.field_28329 = ingredient;
	}

	protected void method_19101(class_3218 world, class_1314 entity) {
		entity.method_18868().method_18878(class_4140.field_28325, world.method_18456().stream()
			.filter(p -> !p.method_7325() && p.method_5805() && entity.method_24516(p, 10.0) && (field_28329.method_8093(p.method_6047()) || field_28329.method_8093(p.method_6079())))
			.sorted(Comparator.comparingDouble(entity::method_5858)).map(p -> (class_1657) p).findFirst().orElse(null));
	}

	public Set<class_4140<?>> method_19099() {
		return Set.of(class_4140.field_28325);
	}
}
