/*
 * Defines a brain task shared by the maid and the gangster that walks the mob to the nearest
 * remembered item entity whose stack its class_6067 inventory can still take. It needs the
 * VISIBLE_PICKUP_ENTITIES memory in state field_18456, and the actual pickup happens elsewhere
 * when the mob touches the item.
 */
package com.gallenix.mod.jeanmod.entity.maid;

import com.google.common.collect.ImmutableMap;
import com.gallenix.mod.jeanmod.entity.ModSensorTypes;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1321;
import net.minecraft.class_1542;
import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4141;
import net.minecraft.class_4215;
import net.minecraft.class_6067;

/**
 * Walks to the nearest remembered item entity that still fits in the mob's inventory; the pickup itself
 * happens when the mob touches it. A sitting pet stays put.
 */
public class MaidPickupEntitiesTask extends class_4097<class_1308> {
	private final float speed;

	public MaidPickupEntitiesTask(float speed) {
		// The memory requirement keeps the task from starting before a pickup sensor has run.
		super(ImmutableMap.of(ModSensorTypes.VISIBLE_PICKUP_ENTITIES, class_4141.field_18456));
		this.speed = speed;
	}

	@Override
	protected boolean method_18919(class_3218 world, class_1308 mob) {
		// Only pets whose method_6172 is true are held back; non-pet mobs skip that part.
		return !(mob instanceof class_1321 pet && pet.method_6172()) && this.findTarget(mob).isPresent();
	}

	@Override
	protected void method_18920(class_3218 world, class_1308 mob, long time) {
		// Looks the target up again at start, since the list may have changed since method_18919.
		// A completion range of 0 walks right onto the item.
		this.findTarget(mob).ifPresent(item -> class_4215.method_24557(mob, item, this.speed, 0));
	}

	private Optional<class_1297> findTarget(class_1308 mob) {
		// A mob that does not implement class_6067 never gets a target, so the task never starts
		// for it.
		if (!(mob instanceof class_6067 owner)) {
			return Optional.empty();
		}
		// The list is nearest first, so the first item entity that is alive and accepted by
		// method_27070 is the nearest one that still fits.
		return mob.method_18868().method_18904(ModSensorTypes.VISIBLE_PICKUP_ENTITIES).flatMap(entities -> entities.stream()
				.filter(e -> e.method_5805() && e instanceof class_1542 item && owner.method_35199().method_27070(item.method_6983()))
				.findFirst());
	}
}
