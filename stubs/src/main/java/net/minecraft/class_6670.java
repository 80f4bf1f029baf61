// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.LivingTargetCache (intermediary class_6670).
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_6670 {
	private final List<class_1309> field_35105;
	private final Predicate<class_1309> field_35106;

	public class_6670(class_1309 owner, List<class_1309> entities) {
		this.field_35105 = entities;
		// Each call reruns the target test, while Minecraft caches the result for each entity.
		this.field_35106 = e -> class_4148.method_30954(owner, e);
	}

	public Optional<class_1309> method_38975(Predicate<class_1309> predicate) {
		return method_38980(predicate).findFirst();
	}

	public Stream<class_1309> method_38980(Predicate<class_1309> predicate) {
		return field_35105.stream().filter(field_35106).filter(predicate);
	}

	public boolean method_38972(class_1309 entity) {
		return field_35105.contains(entity) && field_35106.test(entity);
	}
}
