/*
 * Builds and drives the elf's brain. makeBrain installs a core, an idle and a fight activity, and
 * updateActivity adjusts memories from the sitting state and then re-picks the activity. The idle
 * activity chooses a target through findNearestValidAttackTarget and stores it in field_22355, and
 * the fight activity requires that memory. The fight activity's shootTask moves toward or holds
 * near the target and fires through method_7105, using field_22475 as a timed cooldown.
 */
package com.gallenix.mod.jeanmod.entity.elf;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.gallenix.mod.jeanmod.entity.maid.MaidFollowOwnerTask;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_3532;
import net.minecraft.class_4095;
import net.minecraft.class_4101;
import net.minecraft.class_4110;
import net.minecraft.class_4112;
import net.minecraft.class_4118;
import net.minecraft.class_4119;
import net.minecraft.class_4125;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_4168;
import net.minecraft.class_4215;
import net.minecraft.class_4818;
import net.minecraft.class_4824;
import net.minecraft.class_4828;
import net.minecraft.class_7894;
import net.minecraft.class_7898;

public class EntityElfAi {
	/**
	 * Distances are in blocks: shots happen only within SHOOT_RANGE, the target is dropped beyond
	 * FORGET_RANGE, and the elf moves closer while farther than KEEP_DISTANCE. SHOOT_COOLDOWN is
	 * in ticks.
	 */
	private static final double SHOOT_RANGE = 16.0;
	private static final int SHOOT_COOLDOWN = 40;
	private static final double FORGET_RANGE = 32.0;
	private static final double KEEP_DISTANCE = 8.0;

	public static final ImmutableList<class_4140<?>> MEMORY_TYPES = ImmutableList.of(
			class_4140.field_18446, class_4140.field_18445, class_4140.field_18449, class_4140.field_19293,
			class_4140.field_18441, class_4140.field_18442, class_4140.field_18444, class_4140.field_18443,
			class_4140.field_18451, class_4140.field_18452, class_4140.field_22355, class_4140.field_22475);

	public static final ImmutableList<class_4149<? extends class_4148<? super EntityElf>>> SENSOR_TYPES = ImmutableList.of(
			class_4149.field_18466, class_4149.field_18467, class_4149.field_18469);

	public static class_4095<?> makeBrain(class_4095<EntityElf> brain) {
		initCoreActivity(brain);
		initIdleActivity(brain);
		initFightActivity(brain);
		brain.method_18890(ImmutableSet.of(class_4168.field_18594));
		brain.method_18897(class_4168.field_18595);
		brain.method_24536();
		return brain;
	}

	private static void initCoreActivity(class_4095<EntityElf> brain) {
		brain.method_18882(class_4168.field_18594, 0, ImmutableList.of(
				new class_4125(0.8F), new class_4110(45, 90), new class_4112()));
	}

	private static void initIdleActivity(class_4095<EntityElf> brain) {
		// A lower number means a higher priority, so finding a target (0) comes before
		// MaidFollowOwnerTask (1), class_4119 (2) and the random choice (3). That last step picks
		// between its two tasks with weights 2 and 1.
		brain.method_18881(class_4168.field_18595, ImmutableList.of(
				Pair.of(0, class_4824.<EntityElf>method_47120(elf -> !elf.method_6172(), EntityElfAi::findNearestValidAttackTarget)),
				Pair.of(1, new MaidFollowOwnerTask(1.0F, 3)),
				Pair.of(2, class_4119.method_47057(class_1299.field_6097, 6.0F)),
				Pair.of(3, new class_4118<>(ImmutableList.of(Pair.of(class_4818.method_47014(1.0F), 2), Pair.of(new class_4101(30, 60), 1))))));
	}

	private static void initFightActivity(class_4095<EntityElf> brain) {
		// The fight activity requires field_22355, so it can run only while a target is stored.
		// Its first task is given a predicate that is always false and a callback that does
		// nothing.
		brain.method_24527(class_4168.field_22396, 10, ImmutableList.of(
				class_4828.<EntityElf>method_47139(target -> false, (elf, target) -> {
				}, false),
				shootTask()), class_4140.field_22355);
	}

	/**
	 * Keeps the target in sight within KEEP_DISTANCE and shoots danmaku at it whenever the cooldown memory is
	 * absent; the distance factor grows from 0.1 to 1 with the distance, as a bow's pull does.
	 */
	private static class_7894<EntityElf> shootTask() {
		return class_7898.of((world, elf, time) -> {
			class_4095<EntityElf> brain = elf.method_18868();
			Optional<class_1309> target = brain.method_18904(class_4140.field_22355);
			// With no target, or with a sitting elf, the task returns false before any movement or
			// shot.
			if (target.isEmpty() || elf.method_6172()) {
				return false;
			}
			double distance = elf.method_5739(target.get());
			boolean visible = elf.method_6057(target.get());
			class_4215.method_19554(elf, target.get());
			// Beyond KEEP_DISTANCE, or with the target out of sight, the elf walks toward it.
			// Otherwise field_18445 is erased so the elf stops closing in.
			if (distance > KEEP_DISTANCE || !visible) {
				class_4215.method_24557(elf, target.get(), 1.0F, 0);
			} else {
				brain.method_18875(class_4140.field_18445);
			}
			// A shot needs the target in range, in sight and no cooldown memory. The power is
			// distance/16 clamped to 0.1..1, so a target 4 blocks away gives 0.25 and one 1 block
			// away gives 0.1.
			if (distance <= SHOOT_RANGE && visible && !brain.method_18896(class_4140.field_22475)) {
				elf.method_7105(target.get(), (float) class_3532.method_15350(distance / SHOOT_RANGE, 0.1, 1.0));
				elf.method_6104(class_1268.field_5808);
				// The cooldown memory expires after SHOOT_COOLDOWN ticks, so a shot can come at
				// most once every 40 ticks.
				brain.method_24525(class_4140.field_22475, true, SHOOT_COOLDOWN);
			}
			return true;
		});
	}

	/**
	 * Whoever hurt the elf comes first (never its owner), then the nearest visible monster.
	 */
	private static Optional<? extends class_1309> findNearestValidAttackTarget(EntityElf elf) {
		class_4095<EntityElf> brain = elf.method_18868();
		Optional<class_1309> attacker = brain.method_18904(class_4140.field_18452)
				.filter(e -> !elf.method_6171(e) && class_4148.method_37456(elf, e));
		if (attacker.isPresent()) {
			return attacker;
		}
		// When there is no usable attacker, this searches the visible-entities memory for the
		// first class_1569 that passes the second class_4148 check. It returns empty when that
		// memory is absent or nothing matches.
		return brain.method_18904(class_4140.field_18442)
				.flatMap(visible -> visible.method_38975(e -> e instanceof class_1569 && class_4148.method_36982(elf, e)));
	}

	public static void updateActivity(EntityElf elf) {
		class_4095<EntityElf> brain = elf.method_18868();
		// A sitting elf keeps still and drops its target; a standing one forgets a target beyond FORGET_RANGE.
		if (elf.method_6172()) {
			elf.method_5942().method_6340();
			brain.method_18875(class_4140.field_18445);
			brain.method_18875(class_4140.field_22355);
		} else if (brain.method_18904(class_4140.field_22355).filter(target -> elf.method_5739(target) > FORGET_RANGE).isPresent()) {
			brain.method_18875(class_4140.field_22355);
		}
		// Fight is listed first, so it is picked whenever its required target memory is present;
		// otherwise idle is picked.
		brain.method_24531(ImmutableList.of(class_4168.field_22396, class_4168.field_18595));
		// method_19540 receives whether field_22355 is still present after the changes above.
		elf.method_19540(brain.method_18896(class_4140.field_22355));
	}
}
