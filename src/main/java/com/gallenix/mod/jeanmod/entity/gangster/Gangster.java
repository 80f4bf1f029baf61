/*
 * Defines a hostile mob with a 27-slot inventory that walks to item entities and keeps them, and
 * attacks whoever hurt it or else a nearby player. Its brain is built from the memory and sensor
 * lists below and has three activities: a core activity that includes the shared
 * MaidPickupEntitiesTask, an idle activity that chooses targets through findTarget, and a fight
 * activity that depends on memory field_22355. Each server tick, method_5958 runs the brain, picks
 * between fight and idle, and copies whether a target is held into method_19540. Touched items are
 * merged into the inventory in method_6070, and the inventory is saved and loaded with the
 * entity's NBT.
 */
package com.gallenix.mod.jeanmod.entity.gangster;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Dynamic;
import com.gallenix.mod.jeanmod.entity.ModSensorTypes;
import com.gallenix.mod.jeanmod.entity.maid.MaidPickupEntitiesTask;

import java.util.Optional;

import net.minecraft.class_1267;
import net.minecraft.class_1277;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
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
import net.minecraft.class_6067;

/**
 * A hostile thug: it attacks players and whoever hurts it, and walks to items and keeps them in its
 * inventory.
 */
public class Gangster extends class_1588 implements class_6067 {
	/**
	 * Both lists go to method_28311. The custom pickup sensor writes VISIBLE_PICKUP_ENTITIES, so
	 * that memory must stay in MEMORY_TYPES or MaidPickupEntitiesTask in the core activity has
	 * nothing to read.
	 */
	protected static final ImmutableList<class_4149<? extends class_4148<? super Gangster>>> SENSOR_TYPES = ImmutableList.of(
			class_4149.field_18466, class_4149.field_18467, class_4149.field_18469, ModSensorTypes.GANGSTER_PICKUP_ENTITIES_SENSOR_SENSOR_TYPE);

	protected static final ImmutableList<class_4140<?>> MEMORY_TYPES = ImmutableList.of(
			class_4140.field_18446, class_4140.field_18445, class_4140.field_18449, class_4140.field_19293,
			class_4140.field_18441, class_4140.field_18442, class_4140.field_18444, class_4140.field_18443,
			class_4140.field_18451, class_4140.field_18452, class_4140.field_22355, class_4140.field_22475,
			ModSensorTypes.VISIBLE_PICKUP_ENTITIES);

	/**
	 * method_35199 returns this same object, so MaidPickupEntitiesTask checks for free room
	 * against it and method_6070 fills it.
	 */
	private final class_1277 inventory = new class_1277(27);

	public Gangster(class_1299<? extends class_1588> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * Starts from the class_1588 defaults and sets four attributes: field_23716 to 30, field_23719
	 * to 0.3, field_23721 to 4 and field_23717 to 24.
	 */
	public static class_5132.class_5133 createAttributes() {
		return class_1588.method_26918()
				.method_26868(class_5134.field_23716, 30.0)
				.method_26868(class_5134.field_23719, 0.3)
				.method_26868(class_5134.field_23721, 4.0)
				.method_26868(class_5134.field_23717, 24.0);
	}

	public static boolean checkGangsterSpawnRules(class_1299<Gangster> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
		// All three conditions must hold: the difficulty is not field_5801, the spawn block passes
		// method_22347, and the block below does not.
		return world.method_8407() != class_1267.field_5801 && world.method_22347(pos) && !world.method_22347(pos.method_10074());
	}

	@Override
	public class_1277 method_35199() {
		return this.inventory;
	}

	@Override
	protected class_4095.class_5303<Gangster> method_28306() {
		return class_4095.method_28311(MEMORY_TYPES, SENSOR_TYPES);
	}

	@Override
	protected class_4095<?> method_18867(Dynamic<?> dynamic) {
		// Decodes the brain from the saved dynamic and then adds the activities. The result's type
		// matches MEMORY_TYPES and SENSOR_TYPES through method_28306.
		class_4095<Gangster> brain = this.method_28306().method_28335(dynamic);
		brain.method_18882(class_4168.field_18594, 0, ImmutableList.of(
				new class_4125(0.8F), new class_4110(45, 90), new class_4112(), new MaidPickupEntitiesTask(1.0F)));
		brain.method_18881(class_4168.field_18595, ImmutableList.of(
				Pair.of(0, class_4824.<Gangster>method_47119(Gangster::findTarget)),
				Pair.of(1, class_4119.method_47057(class_1299.field_6097, 8.0F)),
				Pair.of(2, new class_4118<>(ImmutableList.of(Pair.of(class_4818.method_47014(1.0F), 2), Pair.of(new class_4101(30, 60), 1))))));
		brain.method_24527(class_4168.field_22396, 10, ImmutableList.of(
				class_4828.<Gangster>method_47139(target -> false, (gangster, target) -> {
				}, true),
				class_4822.method_47094(1.2F),
				class_4816.method_46987(20)), class_4140.field_22355);
		// The core activity is put in the set passed to method_18890, and idle is passed to
		// method_18897 as the default.
		brain.method_18890(ImmutableSet.of(class_4168.field_18594));
		brain.method_18897(class_4168.field_18595);
		brain.method_24536();
		return brain;
	}

	@Override
	public class_4095<Gangster> method_18868() {
		// The cast holds because method_18867 built a class_4095<Gangster>.
		return (class_4095<Gangster>) super.method_18868();
	}

	/**
	 * Whoever hurt it first, otherwise the nearest visible player it may attack.
	 */
	private static Optional<? extends class_1309> findTarget(Gangster gangster) {
		class_4095<Gangster> brain = gangster.method_18868();
		// The hurt-by memory wins only when method_37456 still accepts that entity; otherwise the
		// search falls through to players.
		Optional<class_1309> attacker = brain.method_18904(class_4140.field_18452).filter(e -> class_4148.method_37456(gangster, e));
		if (attacker.isPresent()) {
			return attacker;
		}
		// Takes the first entry of the field_18444 list that is not method_7337 and passes
		// method_36982. An absent memory gives an empty Optional.
		return brain.method_18904(class_4140.field_18444).flatMap(players -> players.stream()
				.filter(player -> !player.method_7337() && class_4148.method_36982(gangster, player)).findFirst());
	}

	@Override
	protected void method_5958() {
		// The push and pop around the brain tick must stay paired, or the profiler stack is left
		// unbalanced.
		this.method_37908().method_16107().method_15396("gangsterBrain");
		this.method_18868().method_19542((class_3218) this.method_37908(), this);
		this.method_37908().method_16107().method_15407();
		// Fight is listed before idle, so fight is chosen whenever its field_22355 requirement
		// holds.
		this.method_18868().method_24531(ImmutableList.of(class_4168.field_22396, class_4168.field_18595));
		// Mirrors the presence of field_22355 into method_19540 every tick, so the flag drops as
		// soon as the memory is gone.
		this.method_19540(this.method_18868().method_18896(class_4140.field_22355));
		super.method_5958();
	}

	/**
	 * Items it touches go into its inventory; what does not fit stays on the ground.
	 */
	@Override
	protected void method_6070() {
		// Super runs first. The inventory is then only changed on the server and only while this
		// mob is alive.
		super.method_6070();
		if (this.method_37908().field_9236 || !this.method_5805()) {
			return;
		}
		// The box grows 0.5 on each horizontal side and not at all vertically. Item entities that
		// are dead or flagged by method_6977 are skipped.
		for (class_1542 item : this.method_37908().method_8390(class_1542.class, this.method_5829().method_1009(0.5, 0.0, 0.5),
				e -> e.method_5805() && !e.method_6977())) {
			class_1799 stack = item.method_6983();
			int count = stack.method_7947();
			// method_5491 returns what did not fit. Example: a stack of 64 with room for 40 leaves
			// a rest of 24, so method_6103 gets 40 and the item keeps 24.
			class_1799 rest = this.inventory.method_5491(stack);
			// If nothing fit, the count is unchanged and the item entity is left exactly as it
			// was.
			if (rest.method_7947() != count) {
				this.method_6103(item, count - rest.method_7947());
				// A fully absorbed stack discards the item entity; otherwise the entity keeps only
				// the remainder.
				if (rest.method_7960()) {
					item.method_31472();
				} else {
					item.method_6979(rest);
				}
			}
		}
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// The inventory is written through method_46399 here and read back by the matching
		// method_46400 call in method_5749.
		this.method_46399(nbt, this.method_56673());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		this.method_46400(nbt, this.method_56673());
	}
}
