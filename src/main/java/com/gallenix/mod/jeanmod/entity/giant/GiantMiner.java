/*
 * Defines a large mob with the same brain layout as Gangster, but with no inventory and no pickup.
 * Its idle activity only targets the entity in the hurt-by memory that method_37456 accepts, so it
 * never seeks out players on its own; it only looks at them. Each server tick, method_5958 runs
 * the brain, chooses fight or idle, and mirrors field_22355 into method_19540. Spawning needs
 * solid ground and empty blocks for its full height.
 */
package com.gallenix.mod.jeanmod.entity.giant;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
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
import net.minecraft.class_4816;
import net.minecraft.class_4818;
import net.minecraft.class_4822;
import net.minecraft.class_4824;
import net.minecraft.class_4828;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

/**
 * A slow, strong giant that wanders, watches players and strikes back at whoever hurts it.
 */
public class GiantMiner extends class_1314 {
	/**
	 * The same three vanilla sensors as Gangster, with no pickup sensor. MEMORY_TYPES below is
	 * Gangster's list minus VISIBLE_PICKUP_ENTITIES.
	 */
	protected static final ImmutableList<class_4149<? extends class_4148<? super GiantMiner>>> SENSOR_TYPES = ImmutableList.of(
			class_4149.field_18466, class_4149.field_18467, class_4149.field_18469);

	protected static final ImmutableList<class_4140<?>> MEMORY_TYPES = ImmutableList.of(
			class_4140.field_18446, class_4140.field_18445, class_4140.field_18449, class_4140.field_19293,
			class_4140.field_18441, class_4140.field_18442, class_4140.field_18444, class_4140.field_18443,
			class_4140.field_18451, class_4140.field_18452, class_4140.field_22355, class_4140.field_22475);

	public GiantMiner(class_1299<? extends class_1314> type, class_1937 world) {
		super(type, world);
	}

	public static class_5132.class_5133 createAttributes() {
		// Uses the class_1588 defaults even though the class extends class_1314. It sets
		// field_23716 100, field_23719 0.25, field_23721 10, field_23718 0.8 and field_23717 32.
		return class_1588.method_26918()
				.method_26868(class_5134.field_23716, 100.0)
				.method_26868(class_5134.field_23719, 0.25)
				.method_26868(class_5134.field_23721, 10.0)
				.method_26868(class_5134.field_23718, 0.8)
				.method_26868(class_5134.field_23717, 32.0);
	}

	/**
	 * Needs solid ground and free room for its height.
	 */
	public static boolean checkGiantSpawnRules(class_1299<GiantMiner> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
		// A block below that passes method_22347 means there is no ground, so the spawn is refused
		// at once.
		if (world.method_22347(pos.method_10074())) {
			return false;
		}
		// Checks from pos itself upward for the rounded-up entity height. Example: a height of 3.2
		// checks y offsets 0 to 3, which is four blocks.
		for (int y = 0; y < Math.ceil(type.method_17686()); y++) {
			if (!world.method_22347(pos.method_10086(y))) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected class_4095.class_5303<GiantMiner> method_28306() {
		return class_4095.method_28311(MEMORY_TYPES, SENSOR_TYPES);
	}

	@Override
	protected class_4095<?> method_18867(Dynamic<?> dynamic) {
		class_4095<GiantMiner> brain = this.method_28306().method_28335(dynamic);
		// The core tasks are the same as Gangster's without MaidPickupEntitiesTask.
		brain.method_18882(class_4168.field_18594, 0, ImmutableList.of(new class_4125(0.8F), new class_4110(45, 90), new class_4112()));
		brain.method_18881(class_4168.field_18595, ImmutableList.of(
				Pair.of(0, class_4824.<GiantMiner>method_47119(giant -> giant.method_18868().method_18904(class_4140.field_18452)
						.filter(attacker -> class_4148.method_37456(giant, attacker)))),
				Pair.of(1, class_4119.method_47057(class_1299.field_6097, 12.0F)),
				Pair.of(2, new class_4118<>(ImmutableList.of(Pair.of(class_4818.method_47014(0.8F), 2), Pair.of(new class_4101(60, 120), 1))))));
		brain.method_24527(class_4168.field_22396, 10, ImmutableList.of(
				class_4828.<GiantMiner>method_47139(target -> false, (giant, target) -> {
				}, true),
				class_4822.method_47094(1.0F),
				class_4816.method_46987(30)), class_4140.field_22355);
		brain.method_18890(ImmutableSet.of(class_4168.field_18594));
		brain.method_18897(class_4168.field_18595);
		brain.method_24536();
		return brain;
	}

	@Override
	public class_4095<GiantMiner> method_18868() {
		return (class_4095<GiantMiner>) super.method_18868();
	}

	@Override
	protected void method_5958() {
		this.method_37908().method_16107().method_15396("giantBrain");
		this.method_18868().method_19542((class_3218) this.method_37908(), this);
		this.method_37908().method_16107().method_15407();
		// Fight is listed before idle, so fight is chosen whenever field_22355 is present.
		this.method_18868().method_24531(ImmutableList.of(class_4168.field_22396, class_4168.field_18595));
		this.method_19540(this.method_18868().method_18896(class_4140.field_22355));
		super.method_5958();
	}
}
