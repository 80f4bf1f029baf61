/*
 * Configures and updates the Maid brain. makeBrain registers core, idle and fight lists and starts
 * in idle. Core carries the pickup, follow-owner and self-heal tasks. Idle finds targets and runs
 * begging and a weighted look-or-wander choice. Fight requires field_22355 and erases it when
 * fight ends. wasHurtBy stores the attacker as that target and, for a maid whose method_6181 is
 * false, spreads it to matching nearby maids. updateActivity clears movement and target when
 * method_6172 is true, then re-chooses fight over idle.
 */
package com.gallenix.mod.jeanmod.entity.maid;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.item.ModTags;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1856;
import net.minecraft.class_4095;
import net.minecraft.class_4101;
import net.minecraft.class_4110;
import net.minecraft.class_4112;
import net.minecraft.class_4118;
import net.minecraft.class_4119;
import net.minecraft.class_4120;
import net.minecraft.class_4125;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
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
import net.minecraft.class_6019;
import net.minecraft.class_6670;
import net.minecraft.class_7893;
import net.minecraft.class_7895;
import net.minecraft.class_7898;

public class MaidAi {
	public static class_4095<?> makeBrain(Maid maid, class_4095<Maid> maidBrain) {
		initCoreActivity(maidBrain);
		initIdleActivity(maidBrain);
		initFightActivity(maid, maidBrain);
		maidBrain.method_18890(ImmutableSet.of(class_4168.field_18594));
		maidBrain.method_18897(class_4168.field_18595);
		maidBrain.method_24536();
		return maidBrain;
	}

	public static void initCoreActivity(class_4095<Maid> brain) {
		// Pair numbers are priorities, so the three priority-0 behaviours come first and
		// MaidPickupEntitiesTask at 10 comes last, after the follow and heal tasks at 3 and
		// class_5753 at 4.
		brain.method_18881(class_4168.field_18594, ImmutableList.of(Pair.of(0, new class_4125(0.8F)), Pair.of(0, new class_4806(ModEntities.MAID_ENTITY_TYPE)), Pair.of(0, new class_4110(45, 90)), Pair.of(10, new MaidPickupEntitiesTask(1.2f)), Pair.of(2, new class_4112()), Pair.of(3, new MaidFollowOwnerTask(1.2f, 2)), Pair.of(3, new MaidHealSelfTask()), Pair.of(4, new class_5753(class_4140.field_28326))));
	}

	public static void initIdleActivity(class_4095<Maid> brain) {
		// The condition passed to class_4824.method_47120 always returns true, so a target search
		// is tried whenever idle runs. Begging and the look-or-wander group share priority 3.
		brain.method_18881(class_4168.field_18595, ImmutableList.of(
				Pair.of(1, new class_5754(i -> 1.2F)), Pair.of(1, class_4824.method_47120(maid -> true, MaidAi::findNearestValidAttackTarget)),
				Pair.of(3, new MaidBegTask()),
				Pair.of(3, getLookAndRandomWalk())));
	}

	private static class_4118 getLookAndRandomWalk() {
		Pair<class_7893<? super Maid>, Integer> lookToPlayer = Pair.of(class_4119.method_47057(class_1299.field_6097, 5.0F), 1);
		Pair<class_7893<? super Maid>, Integer> lookToEntity = Pair.of(class_7895.method_47067(6.0F, class_6019.method_35017(30, 60)), 1);
		Pair<class_7893<? super Maid>, Integer> lookToMaid = Pair.of(class_4119.method_47057(ModEntities.MAID_ENTITY_TYPE, 5.0F), 1);
		Pair<class_7893<? super Maid>, Integer> lookToWolf = Pair.of(class_4119.method_47057(class_1299.field_6055, 5.0F), 1);
		Pair<class_7893<? super Maid>, Integer> lookToCat = Pair.of(class_4119.method_47057(class_1299.field_16281, 5.0F), 1);
		Pair<class_7893<? super Maid>, Integer> lookToParrot = Pair.of(class_4119.method_47057(class_1299.field_6104, 5.0F), 1);
		Pair<class_7893<? super Maid>, Integer> walkRandomly = Pair.of(class_4818.method_47015(1, 5, 3), 1);
		Pair<class_7893<? super Maid>, Integer> noLook = Pair.of(new class_4101(30, 60), 2);

		// Each of the eight entries weighs 1 except noLook at 2, a total of 9. So a pick is the
		// pause about 2 times in 9 and any single look or walk 1 time in 9.
		return new class_4118(ImmutableList.of(lookToEntity, lookToPlayer, lookToMaid, lookToWolf, lookToCat, lookToParrot, walkRandomly, noLook));
	}

	private static Optional<? extends class_1309> findNearestValidAttackTarget(Maid maid) {
		Optional<class_6670> livings = maid.method_18868().method_18904(class_4140.field_18442);

		Optional<class_1309> attackTarget = maid.method_18868().method_18904(class_4140.field_22355);
		// A remembered target is returned unchanged, so the maid keeps it. Only without one is the
		// field_18442 cache searched for the first entity the maid's method_18395 accepts.
		if (attackTarget.isPresent()) {
			return attackTarget;
		} else {
			return livings.flatMap(visible -> visible.method_38975(target -> {
						return maid.method_18395(target);
					})
			);
		}

	}

	public static void initFightActivity(Maid maid, class_4095<Maid> brain) {
		// The same memory is both required and listed for erasure, so ending fight also drops the
		// target. The reach passed to class_4816.method_46987 is 10 here against the Human's 5.
		brain.method_24530(class_4168.field_22396, ImmutableList.of(
				Pair.of(1, class_4808.method_46908(class_4140.field_22474, 200)),
				Pair.of(1, class_7898.method_47227(i -> true, class_4816.method_46987(10))),
				Pair.of(1, class_4822.method_47094(1.2F)),
				Pair.of(1, class_4828.method_47139(
						target -> {
							// The target is dropped once method_5739 gives more than 8, or
							// method_5805 is false. At exactly 8.0 it is kept.
							return maid.method_5739(target) > 8 || (!target.method_5805());
						},
						(mob, livingEntity) -> {
						},
						false
				)
				)
		), ImmutableSet.of(
				Pair.of(class_4140.field_22355, class_4141.field_18456)
		), ImmutableSet.of(class_4140.field_22355));
	}

	public static boolean attackTargetTooFar(Maid maid) {
		Optional<class_1309> attackTarget = maid.method_18868().method_18904(class_4140.field_22355);
		// With no target this returns true. Otherwise method_5707 to the target's method_19538
		// position is compared with 4.0, and exactly 4.0 counts as not too far.
		return attackTarget.map(livingEntity -> maid.method_5707(livingEntity.method_19538()) > 4.0D).orElse(true);
	}

	private static class_4118<Maid> createIdleMovementBehaviors() {
		return new class_4118(
				ImmutableList.of(Pair.of(class_4818.method_47014(0.25F), 2), Pair.of(class_4120.method_47104(0.3F, 3), 2), Pair.of(new class_4101(30, 60), 1))
		);
	}

	public static void broadcastUniversalAnger(Maid maid, class_1309 entity) {
		Optional<List<class_1309>> livings = maid.method_18868().method_18904(class_4140.field_18441);
		livings.ifPresent(nearby -> {
			// Only Maid instances whose method_6181 is false are retargeted, through
			// setAttackTarget, so their targets carry no expiry. An absent field_18441 memory
			// makes this do nothing.
			nearby.stream().filter(live -> live instanceof Maid maidEntity && !maidEntity.method_6181()).forEach(other -> MaidAi.setAttackTarget((Maid) other, entity));
		});
	}

	public static void updateActivity(Maid maid) {
		// Clearing navigation, field_22355 and the method_5980 target before re-choosing means
		// fight cannot be picked on this call while method_6172 is true.
		if (maid.method_6172()) {
			maid.method_5942().method_6340();
			maid.method_18868().method_18875(class_4140.field_22355);
			maid.method_5980(null);
		}
		class_4095<Maid> brain = maid.method_18868();
		brain.method_27074();
		if (LocalDateTime.now().getSecond() % 5 == 0) {
		}

		// Fight is listed first, so it wins whenever field_22355 holds a value; method_19540 then
		// mirrors whether a target exists.
		brain.method_24531(ImmutableList.of(class_4168.field_22396, class_4168.field_18595));

		maid.method_19540(brain.method_18896(class_4140.field_22355));

	}

	private static void setAttackTarget(Maid maid, class_1309 pTarget) {
		class_4095<Maid> brains = maid.method_18868();
		brains.method_18875(class_4140.field_19293);
		// Unlike HumanAI.setAngryTarget, method_18878 stores the target without expiry, so it
		// lasts until erased or replaced.
		brains.method_18878(class_4140.field_22355, pTarget);
	}

	public static void wasHurtBy(Maid maid, class_1309 entity) {
		class_4095<Maid> brain = maid.method_18868();
		brain.method_18875(class_4140.field_22353);
		brain.method_18875(class_4140.field_18448);
		// The negated OR means the maid retaliates only when method_24558 with margin 4 is false
		// and method_36982 is true. field_22353 and field_18448 are erased either way.
		if (!(class_4215.method_24558(maid, entity, 4) || !class_4148.method_36982(maid, entity))) {
			MaidAi.setAttackTarget(maid, entity);
			if (!maid.method_6181()) {
				MaidAi.broadcastUniversalAnger(maid, entity);
			}
		}

	}

	public static class_1856 getTemptations() {
		// MaidBegTask tests a player's held stack against this tag.
		return class_1856.method_8106(ModTags.maidFood);
	}
}
