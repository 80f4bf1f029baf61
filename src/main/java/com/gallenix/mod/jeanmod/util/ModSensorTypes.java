/*
 * Registers the mod's brain sensor types and one memory module type under the jean namespace
 * through two deferred registers, which init attaches to the mod event bus. Each SensorType wraps
 * a factory, so every brain that uses it gets a fresh sensor instance. The three tempting sensors
 * differ only in the ingredient that attracts the mob.
 */
package com.gallenix.mod.jeanmod.util;

import com.gallenix.mod.jeanmod.entity.gangster.GansterPickupEntitiesSensor;
import com.gallenix.mod.jeanmod.entity.human.HumanAI;
import com.gallenix.mod.jeanmod.entity.maid.MaidAi;
import com.gallenix.mod.jeanmod.entity.maid.MaidHostilesSensor;
import com.gallenix.mod.jeanmod.entity.maid.MaidPickupEntitiesSensor;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.ai.sensing.TemptingSensor;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSensorTypes {
    public static final DeferredRegister<SensorType<?>> SENSOR_TYPES = DeferredRegister.create(ForgeRegistries.SENSOR_TYPES, "jean");
    public static final DeferredRegister<MemoryModuleType<?>> MEMORY_MODULE_TYPES = DeferredRegister.create(Registries.f_257023_, "jean");

// 使用自定义标签
public static final RegistryObject<SensorType<TemptingSensor>> VILLAGER_TEMPTATIONS = SENSOR_TYPES.register("villager_temptations",
        () -> new SensorType<>(() -> new TemptingSensor(Ingredient.m_204132_(TagKey.m_203882_(ForgeRegistries.ITEMS.getRegistryKey(), GlobalHelper.id("villager_temptations"))))));


    /**
     * Typed as a plain Supplier, which the RegistryObject returned by register satisfies.
     */
    public static final Supplier<SensorType<MaidHostilesSensor>> MAID_HOSTILE_SENSOR = SENSOR_TYPES.register("maid_hostile_sensor",
            () -> new SensorType<>(MaidHostilesSensor::new));

    public static final RegistryObject<SensorType<MaidPickupEntitiesSensor>> MAID_PICKUP_ENTITIES_SENSOR_SENSOR_TYPE = SENSOR_TYPES.register("maid_pickup_sensor",
            () -> new SensorType<>(MaidPickupEntitiesSensor::new));
    public static final RegistryObject<SensorType<GansterPickupEntitiesSensor>> GANGSTER_PICKUP_ENTITIES_SENSOR_SENSOR_TYPE = SENSOR_TYPES.register("gangster_pickup_sensor",
            () -> new SensorType<>(GansterPickupEntitiesSensor::new));


    /**
     * MaidAi.getTemptations is called each time a sensor is constructed, not when this class
     * loads.
     */
    public static final RegistryObject<SensorType<TemptingSensor>> MAID_TEMPTATIONS = SENSOR_TYPES.register("maid_temptations", () -> new SensorType<>(() -> new TemptingSensor(MaidAi.getTemptations())));
    /**
     * Built with an empty codec option, so this memory is kept only at runtime and is not saved
     * with the entity. Its registry name differs from the field name.
     */
    public static final RegistryObject<MemoryModuleType<List<Entity>>> VISIBLE_PICKUP_ENTITIES = MEMORY_MODULE_TYPES.register("maid_pickup_entity",
            () -> new MemoryModuleType<>(Optional.empty()));
    public static final RegistryObject<SensorType<TemptingSensor>> HUMAN_TEMPTATIONS = SENSOR_TYPES.register("human_temptations", () -> new SensorType<>(() -> new TemptingSensor(HumanAI.getTemptations())));

    /**
     * Must be called with the mod event bus before registration fires. Until then, calling get()
     * on any of these RegistryObjects throws.
     */
    public static void init(IEventBus bus) {
        SENSOR_TYPES.register(bus);
        MEMORY_MODULE_TYPES.register(bus);
    }
}
