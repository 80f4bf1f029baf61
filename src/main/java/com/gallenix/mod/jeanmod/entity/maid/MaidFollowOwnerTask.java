/*
 * Defines a brain task that makes a tamed, standing pet follow its owner. It starts only when the
 * pet is farther than startDistance and keeps running while it is farther than stopDistance, which
 * gives a gap so the task does not flip on and off. Each tick it either teleports the pet when it
 * is 12 or more blocks away or writes a walk target to the owner into field_18445. Stopping clears
 * that memory and the navigation.
 */
package com.gallenix.mod.jeanmod.entity.maid;

import com.google.common.collect.ImmutableMap;

import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4142;

/**
 * A tamed, standing pet walks to its owner once it is more than startDistance away and stops within
 * stopDistance; farther than TELEPORT_DISTANCE it teleports next to the owner.
 */
public class MaidFollowOwnerTask extends class_4097<class_1321> {
	/**
	 * Compared against squared distances, so it acts as 144 in method_18924.
	 */
	private static final int TELEPORT_DISTANCE = 12;
	private final float speed;
	private final int stopDistance;
	private final int startDistance;

	public MaidFollowOwnerTask(float speed, int stopDistance) {
		// No required memories, and 1200 passed as the second constructor argument.
		super(ImmutableMap.of(), 1200);
		this.speed = speed;
		this.stopDistance = stopDistance;
		// Example: a stopDistance of 2 starts following beyond 6 blocks and keeps going while
		// beyond 2.
		this.startDistance = stopDistance + 4;
	}

	@Override
	protected boolean method_18919(class_3218 world, class_1321 pet) {
		return this.canFollow(pet, this.startDistance);
	}

	@Override
	protected boolean method_18927(class_3218 world, class_1321 pet, long time) {
		return this.canFollow(pet, this.stopDistance);
	}

	@Override
	protected void method_18920(class_3218 world, class_1321 pet, long time) {
		// Starting runs one keep-running step at once, so the walk target or teleport happens on
		// the first tick.
		this.method_18924(world, pet, time);
	}

	@Override
	protected void method_18924(class_3218 world, class_1321 pet, long time) {
		class_1309 owner = pet.method_35057();
		// If all teleport attempts fail, execution falls through to walking instead of returning.
		if (pet.method_5858(owner) >= TELEPORT_DISTANCE * TELEPORT_DISTANCE && this.tryTeleportNear(world, pet, owner)) {
			return;
		}
		// Rewritten every tick so the target follows an owner who keeps moving.
		pet.method_18868().method_18878(class_4140.field_18445, new class_4142(owner, this.speed, this.stopDistance));
	}

	@Override
	protected void method_18926(class_3218 world, class_1321 pet, long time) {
		pet.method_18868().method_18875(class_4140.field_18445);
		pet.method_5942().method_6340();
	}

	private boolean canFollow(class_1321 pet, int distance) {
		class_1309 owner = pet.method_35057();
		// The null check comes before any use of owner in this && chain; moving it later would
		// throw for an ownerless pet.
		return pet.method_6181() && !pet.method_6172() && !pet.method_5765() && owner != null && !owner.method_7325()
				&& owner.method_37908() == pet.method_37908() && pet.method_5858(owner) > distance * distance;
	}

	/**
	 * Tries spots up to 3 blocks around the owner (not the owner's own block) that are free with solid
	 * ground below.
	 */
	private boolean tryTeleportNear(class_3218 world, class_1321 pet, class_1309 owner) {
		class_2338 center = owner.method_24515();
		// Ten random attempts; the method returns false if none qualifies.
		for (int i = 0; i < 10; i++) {
			int dx = pet.method_59922().method_39332(-3, 3);
			int dz = pet.method_59922().method_39332(-3, 3);
			class_2338 pos = center.method_10069(dx, pet.method_59922().method_39332(-1, 1), dz);
			// At least one of |dx| and |dz| must be 2 or more, so the 3x3 ring around the owner is
			// never used. Example: dx 1, dz -2 is allowed; dx 1, dz 1 is rejected. The spot and
			// the block above must be free, and the block below must not be.
			if ((Math.abs(dx) >= 2 || Math.abs(dz) >= 2) && world.method_22347(pos) && world.method_22347(pos.method_10084())
					&& !world.method_22347(pos.method_10074())) {
				// The 0.5 offsets center the pet on the block, and the yaw and pitch are kept.
				pet.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, pet.method_36454(), pet.method_36455());
				// The old path and walk target are cleared so the pet does not walk back toward
				// its old position.
				pet.method_5942().method_6340();
				pet.method_18868().method_18875(class_4140.field_18445);
				return true;
			}
		}
		return false;
	}
}
