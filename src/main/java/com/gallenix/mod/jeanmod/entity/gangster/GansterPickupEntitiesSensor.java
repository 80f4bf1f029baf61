/*
 * Fills the gangster's VISIBLE_PICKUP_ENTITIES memory by reusing
 * MaidPickupEntitiesSensor.findPickupEntities with a fixed range of 16, which searches 16 blocks
 * out on each horizontal side and 8 up and down, nearest first. MaidPickupEntitiesTask in
 * Gangster's core activity reads the result.
 */
package com.gallenix.mod.jeanmod.entity.gangster;

import com.google.common.collect.ImmutableSet;
import com.gallenix.mod.jeanmod.entity.ModSensorTypes;
import com.gallenix.mod.jeanmod.entity.maid.MaidPickupEntitiesSensor;

import java.util.Set;

import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4148;

/**
 * Remembers the item entities within 16 blocks of the gangster, nearest first.
 */
public class GansterPickupEntitiesSensor extends class_4148<Gangster> {
	public GansterPickupEntitiesSensor() {
		// Passes 10 to the class_4148 constructor, as MaidPickupEntitiesSensor does.
		super(10);
	}

	@Override
	protected void method_19101(class_3218 world, Gangster gangster) {
		gangster.method_18868().method_18878(ModSensorTypes.VISIBLE_PICKUP_ENTITIES, MaidPickupEntitiesSensor.findPickupEntities(world, gangster, 16.0));
	}

	@Override
	public Set<class_4140<?>> method_19099() {
		// Must name the same memory that method_19101 writes.
		return ImmutableSet.of(ModSensorTypes.VISIBLE_PICKUP_ENTITIES);
	}
}
