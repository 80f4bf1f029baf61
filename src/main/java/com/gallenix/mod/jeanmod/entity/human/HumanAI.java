/*
 * Builds and updates the Human mob's brain. makeBrain fills the core, idle and fight lists, makes
 * core always on and idle the default. Idle behaviours search for a target through
 * findNearestValidAttackTarget. The fight list can run only while class_4140.field_22355, which
 * this class treats as the attack target, holds a value. hurtBy and setAngryTarget write that
 * memory directly, and updateActivity re-chooses between fight and idle and copies whether a
 * target exists onto the entity.
 */
package com.gallenix.mod.jeanmod.entity.human;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.entity.ai.AntiHeightCheesePull;

import java.time.LocalDateTime;
import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_4095;
import net.minecraft.class_4101;
import net.minecraft.class_4110;
import net.minecraft.class_4112;
import net.minecraft.class_4118;
import net.minecraft.class_4120;
import net.minecraft.class_4121;
import net.minecraft.class_4125;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4168;
import net.minecraft.class_4215;
import net.minecraft.class_4806;
import net.minecraft.class_4808;
import net.minecraft.class_4816;
import net.minecraft.class_4818;
import net.minecraft.class_4822;
import net.minecraft.class_4824;
import net.minecraft.class_4828;
import net.minecraft.class_5753;
import net.minecraft.class_5754;
import net.minecraft.class_5819;
import net.minecraft.class_6019;
import net.minecraft.class_7895;
import net.minecraft.class_7898;

public class HumanAI {
	private static final class_6019 ADULT_FOLLOW_RANGE = class_6019.method_35017(5, 16);
	private static final float SPEED_MULTIPLIER_WHEN_MAKING_LOVE = 1.0F;
	private static final float SPEED_MULTIPLIER_WHEN_IDLING = 1.0F;
	private static final float SPEED_MULTIPLIER_WHEN_FOLLOWING_ADULT = 1.25F;
	private static final float SPEED_MULTIPLIER_WHEN_TEMPTED = 1.25F;
	private static final float SPEED_MULTIPLIER_WHEN_PANICKING = 2.0F;
	private static final float SPEED_MULTIPLIER_WHEN_PREPARING_TO_RAM = 1.25F;
	private static final class_6019 TIME_BETWEEN_LONG_JUMPS = class_6019.method_35017(60, 120);
	public static final int MAX_LONG_JUMP_HEIGHT = 3;
	public static final int MAX_LONG_JUMP_WIDTH = 4;
	public static final float MAX_JUMP_VELOCITY = 1.5F;

	protected static void initMemories(Human human, class_5819 random) {
	}

	/**
	 * Every list is registered before method_18890 and method_18897 name the core and default
	 * activities, and method_24536 then picks the starting activity from them. The same brain
	 * passed in is returned.
	 */
	protected static class_4095<Human> makeBrain(Human human, class_4095<Human> brain) {
		initCoreActivity(brain);
		initIdleActivity(brain);
		initFightActivity(human, brain);

		brain.method_18890(ImmutableSet.of(class_4168.field_18594));
		brain.method_18897(class_4168.field_18595);
		brain.method_24536();
		return brain;
	}

	private static void initFightActivity(Human human, class_4095<Human> pBrain) {
		// The four-argument form puts fight at priority 10 and makes the whole list depend on
		// field_22355 holding a value, so none of these behaviours run without a remembered
		// target. The predicate given to class_4828.method_47139 always returns false and its
		// callback does nothing.
		pBrain.method_24527(class_4168.field_22396, 10,
				ImmutableList.of(class_4808.method_46908(class_4140.field_22474, 200),
						class_4822.method_47094(1.0F),
						class_7898.method_47227(
								mob ->
										true,
								class_4816.method_46987(
										5 // 5格内攻击
								)
						),
						new AntiHeightCheesePull(), //防高度阴

						class_4828.method_47139(livingEntity -> false,
								(mob, livingEntity) -> {  },
								false
						)
				),
				class_4140.field_22355); //攻击记忆模块
	}

	private static void initCoreActivity(class_4095<Human> brain) {
		// All core behaviours share priority 0 and, because makeBrain marks this activity as core,
		// run beside whichever of idle or fight is chosen.
		brain.method_18882(class_4168.field_18594, 0,
				ImmutableList.of(
						new class_4125(0.8F),
						new class_4806(ModEntities.HUMAN),
						new class_4110(45, 90), new class_4112(),
						new class_5753(class_4140.field_28326)));
	}

	private static void initIdleActivity(class_4095<Human> brain) {
		// Lower numbers go first, so the class_5754 entry at 0 precedes the priority-1 target
		// search. At priority 3 the class_4118 group picks one entry by weight, 2, 2 and 1 out of
		// 5, so the class_4101 wait is chosen about one time in five. The class_4824 entry is
		// where a found target enters the brain and opens fight.
		brain.method_18881(class_4168.field_18595, ImmutableList.of(
				Pair.of(0, new class_5754(i -> 1.2F)),
				Pair.of(1, class_4121.method_47091(class_4140.field_22474, 1.0F, 8, true)),//带记忆临近行走
				Pair.of(1, class_4824.method_47119(HumanAI::findNearestValidAttackTarget)),
				Pair.of(1, class_7895.method_47069(class_1299.field_6097, 6.0F, class_6019.method_35017(30, 60))),
				Pair.of(3, new class_4118(ImmutableList.of(Pair.of(class_4818.method_47014(1.0F), 2), Pair.of(class_4120.method_47104(1.0F, 3), 2), Pair.of(new class_4101(30, 60), 1))))
		));
	}

	public static void hurtBy(Human human, class_1309 target) {
		// Retaliation needs both tests: the attacker must pass class_4148.method_37456, and
		// class_4215.method_24558 with a margin of 1 must be false. Otherwise the current target
		// stays.
		if (class_4148.method_37456(human, target) && !class_4215.method_24558(human, target, 1)) {
			setAngryTarget(human, target);
		}
	}

	public static void setAngryTarget(Human human, class_1309 target) {
		human.method_18868().method_18875(class_4140.field_19293);
		// The target expires after 200 ticks, ten seconds at 20 ticks per second, unless written
		// again.
		human.method_18868().method_24525(class_4140.field_22355, target, 200L);
	}

	private static Optional<? extends class_1309> findNearestValidAttackTarget(Human human) {
		// field_22333 wins only while its entity still passes method_37456. A stored entity that
		// fails falls through to the visible scan instead of ending the search.
		Optional<class_1309> optional = class_4215.method_24560(human, class_4140.field_22333);
		if (optional.isPresent() && class_4148.method_37456(human, optional.get())) {
			return optional;
		} else {
			return getTargetLivings(human);
		}
	}

	private static Optional<class_1309> getTargetLivings(Human human) {
		// Empty when the field_18442 memory is absent or no cached entity is a class_1569 passing
		// method_36982. Otherwise it returns the first match in the cache's order.
		return human.method_18868()
				.method_18904(class_4140.field_18442)
				.flatMap(nearestVisible -> nearestVisible.method_38975(target -> isTargetClass(target) && class_4148.method_36982(human, target)));
	}

	private static boolean isTargetClass(class_1309 entity) {
		return entity instanceof class_1569;
	}

	private static Optional<? extends class_1309> getTargetIfWithinRange(Human human, class_4140<? extends class_1309> pMemoryType) {
		return human.method_18868().method_18904(pMemoryType).filter(livingEntity -> livingEntity.method_24516(human, 12.0));
	}

	public static void updateActivity(Human human) {
		class_4095<Human> brains = human.method_18868();
		if (LocalDateTime.now().getSecond() % 5 == 0) {
		}
		// Fight is listed first, so it wins whenever field_22355 is present. Once the target
		// expires, idle takes over on the next call.
		brains.method_24531(ImmutableList.of(class_4168.field_22396, class_4168.field_18595));
		// Receives true while a target is remembered and false otherwise.
		human.method_19540(brains.method_18896(class_4140.field_22355));
	}

	public static class_1856 getTemptations() {//指定食物
		return class_1856.method_8091(new class_1935[]{class_1802.field_8511});
	}
}
