// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.BreedTask (intermediary class_4806).
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.Optional;

public class class_4806 extends class_4097<class_1429> {
	private final class_1299<? extends class_1429> field_22283;
	private final float field_23129;

	public class_4806(class_1299<? extends class_1429> targetType) {
		this(targetType, 1.0F);
	}

	public class_4806(class_1299<? extends class_1429> targetType, float speed) {
		super(ImmutableMap.of(class_4140.field_18442, class_4141.field_18456, class_4140.field_18448, class_4141.field_18457), 110);
		this.field_22283 = targetType;
		this.field_23129 = speed;
	}

	private Optional<class_1429> mate(class_1429 animal) {
		return animal.method_18868().method_18904(class_4140.field_18442).get()
			.method_38975(e -> e.method_5864() == field_22283 && e instanceof class_1429 a && animal.method_6474(a)).map(e -> (class_1429) e);
	}

	protected boolean method_18919(class_3218 world, class_1429 animal) {
		return animal.method_6479() && mate(animal).isPresent();
	}

	protected void method_18920(class_3218 world, class_1429 animal, long time) {
		class_1429 other = mate(animal).get();
		animal.method_18868().method_18878(class_4140.field_18448, other);
		other.method_18868().method_18878(class_4140.field_18448, animal);
	}

	protected boolean method_18927(class_3218 world, class_1429 animal, long time) {
		// No time limit ends this task, unlike Minecraft's breed task.
		return animal.method_18868().method_18904(class_4140.field_18448).filter(o -> o.method_5805() && o instanceof class_1429 a && animal.method_6474(a)).isPresent();
	}

	protected void method_18924(class_3218 world, class_1429 animal, long time) {
		class_1429 other = (class_1429) animal.method_18868().method_18904(class_4140.field_18448).get();
		class_4215.method_24557(animal, other, field_23129, 0);
		// Breeds as soon as squared distance is at most 5; Minecraft's task also waits out a
		// randomized delay chosen when it starts.
		if (animal.method_5858(other) <= 5.0) {
			animal.method_24650(world, other);
			animal.method_18868().method_18875(class_4140.field_18448);
			other.method_18868().method_18875(class_4140.field_18448);
		}
	}

	protected void method_18926(class_3218 world, class_1429 animal, long time) {
		animal.method_18868().method_18875(class_4140.field_18448);
		animal.method_18868().method_18875(class_4140.field_18445);
		animal.method_18868().method_18875(class_4140.field_18446);
	}
}
