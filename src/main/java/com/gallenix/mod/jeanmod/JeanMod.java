/*
 * Runs the mod's common startup. onInitialize loads the config, performs every registration step
 * in initRegister, then hooks up networking, villager inventory events, the sound pack folder, a
 * server-start callback for village buildings and stack size changes. Shared state is the static
 * MOD_ID, LOGGER and the mutable soundsFolderName, which initSoundPack reads when it builds the
 * folder path.
 */
package com.gallenix.mod.jeanmod;

import com.gallenix.mod.jeanmod.block.ModBlockEntities;
import com.gallenix.mod.jeanmod.block.ModBlocks;
import com.gallenix.mod.jeanmod.components.JeanAttachments;
import com.gallenix.mod.jeanmod.components.ModDataComponents;
import com.gallenix.mod.jeanmod.config.JeanConfig;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.entity.ModSensorTypes;
import com.gallenix.mod.jeanmod.event.ServerLevelEvents;
import com.gallenix.mod.jeanmod.inventory.ModMenus;
import com.gallenix.mod.jeanmod.item.ModItemGroups;
import com.gallenix.mod.jeanmod.item.ModItems;
import com.gallenix.mod.jeanmod.network.Networking;
import com.gallenix.mod.jeanmod.resource.LMFileLoader;
import com.gallenix.mod.jeanmod.resource.LMSoundLoader;
import com.gallenix.mod.jeanmod.resource.LMSoundManager;
import com.gallenix.mod.jeanmod.sound.ModSoundEvents;
import com.gallenix.mod.jeanmod.util.StackSizeModifier;
import com.gallenix.mod.jeanmod.villagerInventory.Events;
import com.gallenix.mod.jeanmod.worldgen.VillageStructures;
import com.gallenix.mod.jeanmod.worldgen.WorldModification;

import java.nio.file.Paths;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JeanMod implements ModInitializer {
	public static final String MOD_ID = "jean";
	/**
	 * Not final and only read when initSoundPack runs, so changing it moves the sound folder only
	 * if done before initialization.
	 */
	public static String soundsFolderName = "maidSounds";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		JeanConfig.load();
		initRegister();

		Networking.INSTANCE.init();
		Events.initialize();
		initSoundPack();
		// Registered as a callback rather than called now, so village buildings are added on each
		// server start.
		ServerLifecycleEvents.SERVER_STARTING.register(VillageStructures::addNewVillageBuilding);
		StackSizeModifier.apply();

		LOGGER.info("Hello Fabric world!");
	}

	public static JeanConfig getConfig() {
		return JeanConfig.get();
	}


	void initRegister() {
		ModItemGroups.init();
		ModSensorTypes.initialize();
		ModItems.init();
		ModBlocks.register();
		ModBlockEntities.register();
		ModEntities.init();
		// Follows ModEntities.init so the entity types whose attributes are supplied already
		// exist. Each pair is handed to Fabric's default attribute registry.
		ModEntities.registerEntityAttributes(FabricDefaultAttributeRegistry::register);
		ModMenus.init();
		ModDataComponents.initialize();
		JeanAttachments.init();
		ModSoundEvents.init();
		ServerLevelEvents.initialize();
		WorldModification.addSpawns();
	}

	public static void initSoundPack() {
		// Resolves to the game directory plus the folder name, for example <game dir>/maidSounds.
		// It is added before load() so that load() scans it.
		LMFileLoader.INSTANCE.addLoadFolderPath(Paths.get(FabricLoader.getInstance().getGameDir().toString(), soundsFolderName));
		// Only the client clears earlier sounds and attaches a sound loader. A dedicated server
		// still loads the folder, but no sound loader is added here.
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
			LMSoundManager.INSTANCE.clearSounds();
			initSoundLoader();
		}
		// Runs after addLoader, so the client's sound loader takes part in this load.
		LMFileLoader.INSTANCE.load();
	}

	@Environment(EnvType.CLIENT)
	public static void initSoundLoader() {
		LMFileLoader.INSTANCE.addLoader(new LMSoundLoader(LMSoundManager.INSTANCE));
	}
}
