/*
 * Refreshes the maid's VISIBLE_PICKUP_ENTITIES memory with nearby live item entities, sorted by
 * squared distance, using method_18413 as the range. The static search is shared with
 * GansterPickupEntitiesSensor.
 */
package com.gallenix.mod.jeanmod.entity.maid;

import com.google.common.collect.ImmutableSet;
import com.gallenix.mod.jeanmod.entity.ModSensorTypes;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4148;

/**
 * Remembers the item entities within the maid's walk range (method_18413), nearest first.
 */
public class MaidPickupEntitiesSensor extends class_4148<Maid> {
	public MaidPickupEntitiesSensor() {
		// Passes 10 to the class_4148 constructor; the gangster sensor uses the same value.
		super(10);
	}

	@Override
	protected void method_19101(class_3218 world, Maid maid) {
		// The range comes from method_18413 on each call, so a change to it takes effect on the
		// next sense.
		maid.method_18868().method_18878(ModSensorTypes.VISIBLE_PICKUP_ENTITIES, findPickupEntities(world, maid, maid.method_18413()));
	}

	@Override
	public Set<class_4140<?>> method_19099() {
		return ImmutableSet.of(ModSensorTypes.VISIBLE_PICKUP_ENTITIES);
	}

	/**
	 * Static so other sensors can reuse it with their own mob and range.
	 */
	public static List<class_1297> findPickupEntities(class_3218 world, class_1308 mob, double range) {
		// The box grows by range horizontally and half of it vertically; with 16 that is plus or
		// minus 16 on x and z and 8 on y. Items must be alive and pass method_6057. Sorting by
		// method_5858 puts the nearest first, and the map widens the type to class_1297 to match
		// the memory.
		return world.method_8390(class_1542.class, mob.method_5829().method_1009(range, range / 2, range),
						item -> item.method_5805() && mob.method_6057(item))
				.stream().sorted(Comparator.comparingDouble(mob::method_5858)).map(item -> (class_1297) item).toList();
	}
}
