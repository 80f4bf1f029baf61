// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.TemptTask (intermediary class_5754).
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import java.util.function.Function;

public class class_5754 extends class_4097<class_1314> {
	private final Function<class_1309, Float> field_28331;
	private final Function<class_1309, Double> stopDistance;

	public class_5754(Function<class_1309, Float> speed) {
		this(speed, e -> 2.5);
	}

	public class_5754(Function<class_1309, Float> speed, Function<class_1309, Double> stopDistance) {
		super(Map.of(class_4140.field_18446, class_4141.field_18458, class_4140.field_18445, class_4141.field_18458, class_4140.field_28326, class_4141.field_18457,
			class_4140.field_28327, class_4141.field_18458, class_4140.field_28325, class_4141.field_18456, class_4140.field_18448, class_4141.field_18457, class_4140.field_39408, class_4141.field_18457));
		this.field_28331 = speed;
		this.stopDistance = stopDistance;
	}

	protected boolean method_18927(class_3218 world, class_1314 entity, long time) {
		class_4095<?> brain = entity.method_18868();
		return brain.method_18896(class_4140.field_28325) && !brain.method_18896(class_4140.field_18448) && !brain.method_18896(class_4140.field_39408);
	}

	protected boolean method_18915(long time) {
		return false;
	}

	protected void method_18920(class_3218 world, class_1314 entity, long time) {
		entity.method_18868().method_18878(class_4140.field_28327, true);
	}

	protected void method_18926(class_3218 world, class_1314 entity, long time) {
		class_4095<?> brain = entity.method_18868();
		brain.method_18878(class_4140.field_28326, 100);
		brain.method_18878(class_4140.field_28327, false);
		brain.method_18875(class_4140.field_18445);
		brain.method_18875(class_4140.field_18446);
	}

	protected void method_18924(class_3218 world, class_1314 entity, long time) {
		class_4095<?> brain = entity.method_18868();
		class_1657 player = brain.method_18904(class_4140.field_28325).get();
		brain.method_18878(class_4140.field_18446, new class_4102(player, true));
		double d = stopDistance.apply(entity);
		if (entity.method_5858(player) < d * d) brain.method_18875(class_4140.field_18445);
		else brain.method_18878(class_4140.field_18445, new class_4142(new class_4102(player, false), field_28331.apply(entity), 2));
	}
}
