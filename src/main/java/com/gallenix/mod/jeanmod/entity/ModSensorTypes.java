/*
 * Registers the mod's sensor types and one memory module while the class initializes. Each static
 * field except VILLAGER_TEMPTATIONS is created by registerSensor or registerMemoryModule, which
 * register a new object into class_7923.field_41130 or field_41129 and cast the result back to its
 * generic type. VILLAGER_TEMPTATIONS is only constructed here and is registered later, when
 * initialize() runs.
 */
package com.gallenix.mod.jeanmod.entity;

import com.gallenix.mod.jeanmod.constants.ModTagKeys;
import com.gallenix.mod.jeanmod.entity.gangster.GansterPickupEntitiesSensor;
import com.gallenix.mod.jeanmod.entity.human.HumanAI;
import com.gallenix.mod.jeanmod.entity.maid.MaidAi;
import com.gallenix.mod.jeanmod.entity.maid.MaidHostilesSensor;
import com.gallenix.mod.jeanmod.entity.maid.MaidPickupEntitiesSensor;
import com.gallenix.mod.jeanmod.util.GlobalHelper;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_5760;
import net.minecraft.class_7923;

public class ModSensorTypes {

	/**
	 * The class_5760 is built from an ingredient over the ModTagKeys.VILLAGER_LIKE tag. This field
	 * is not registered at construction; initialize() registers it.
	 */
	public static final class_4149<class_5760> VILLAGER_TEMPTATIONS = new class_4149(() -> {
		return new class_5760(class_1856.method_8106(ModTagKeys.VILLAGER_LIKE));
	});

	public static final class_4149<MaidHostilesSensor> MAID_HOSTILE_SENSOR =
		registerSensor("maid_hostile_sensor", MaidHostilesSensor::new);

	public static final class_4149<MaidPickupEntitiesSensor> MAID_PICKUP_ENTITIES_SENSOR_SENSOR_TYPE =
		registerSensor("maid_pickup_sensor", MaidPickupEntitiesSensor::new);

	public static final class_4149<GansterPickupEntitiesSensor> GANGSTER_PICKUP_ENTITIES_SENSOR_SENSOR_TYPE =
		registerSensor("gangster_pickup_sensor", GansterPickupEntitiesSensor::new);

	public static final class_4149<class_5760> MAID_TEMPTATIONS =
		registerSensor("maid_temptations", () -> new class_5760(MaidAi.getTemptations()));

	/**
	 * This id is made from the bare string with class_2960.method_60654, while every sensor id
	 * goes through GlobalHelper.id.
	 */
	public static final class_4140<List<class_1297>> VISIBLE_PICKUP_ENTITIES =
		registerMemoryModule("maid_pickup_items");

	public static final class_4149<class_5760> HUMAN_TEMPTATIONS =
		registerSensor("human_temptations", () -> new class_5760(HumanAI.getTemptations()));

	/**
	 * Wraps the supplier in a new class_4149 and registers it under GlobalHelper.id(key). The raw
	 * class_2378 cast lets the generic register call compile, and the returned value is cast back
	 * to class_4149<U>.
	 */
	private static <U extends class_4148<?>> class_4149<U> registerSensor(String key, Supplier<U> sensor) {
		return (class_4149<U>) class_2378.method_10230((class_2378) class_7923.field_41130, GlobalHelper.id(key), new class_4149(sensor));
	}

	/**
	 * Registers a new class_4140 built with Optional.empty() under the given identifier and
	 * returns it cast to the caller's element type.
	 */
	private static <U extends Object> class_4140<U> registerMemoryModule(String identifier) {
		return (class_4140<U>) class_2378.method_10230((class_2378) class_7923.field_41129,
			class_2960.method_60654(identifier),
            new class_4140(Optional.empty()));
	}

	/**
	 * By the time this runs, the static fields above are already registered, because class
	 * initialization finishes before any static method executes.
	 */
	public static void initialize() {
		class_2378.method_10230((class_2378) class_7923.field_41130, GlobalHelper.id("villager_temptations"), VILLAGER_TEMPTATIONS);
	}
}
