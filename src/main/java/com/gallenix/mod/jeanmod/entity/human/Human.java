/*
 * Defines a breedable class_1429 mob whose brain tasks come from HumanAI.makeBrain and whose
 * activity HumanAI.updateActivity chooses every tick. On the server, taking damage or method_5966
 * makes it speak. It chooses a voice name once from SoundUtils.NAME_MAP and sends a
 * HumanSoundPacket with that name to each tracking player. The voice is saved under "Voice", so a
 * reloaded human keeps the same voice. Offspring are fresh HUMAN entities that start with no
 * voice.
 */
package com.gallenix.mod.jeanmod.entity.human;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;
import com.gallenix.mod.jeanmod.entity.ModEntities;
import com.gallenix.mod.jeanmod.entity.ModSensorTypes;
import com.gallenix.mod.jeanmod.network.packet.HumanSoundPacket;
import com.gallenix.mod.jeanmod.sound.SoundUtils;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4149;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

/**
 * A villager-like human driven by HumanAI; it speaks with a voice pack chosen once and kept in NBT.
 */
public class Human extends class_1429 {
	/**
	 * The key is shared by method_5652 and method_5749, so renaming it breaks loading of voices
	 * saved under the old key.
	 */
	private static final String VOICE_TAG_NAME = "Voice";

	/**
	 * Any memory that HumanAI's tasks or the HUMAN_TEMPTATIONS sensor use must appear in
	 * MEMORY_TYPES, or the brain will not hold it.
	 */
	protected static final ImmutableList<class_4149<? extends class_4148<? super Human>>> SENSOR_TYPES = ImmutableList.of(
			class_4149.field_18466, class_4149.field_18467, class_4149.field_18469, ModSensorTypes.HUMAN_TEMPTATIONS);

	protected static final ImmutableList<class_4140<?>> MEMORY_TYPES = ImmutableList.of(
			class_4140.field_18446, class_4140.field_18445, class_4140.field_18449, class_4140.field_19293,
			class_4140.field_18441, class_4140.field_18442, class_4140.field_18444, class_4140.field_18443,
			class_4140.field_18451, class_4140.field_18452, class_4140.field_22355, class_4140.field_22475,
			class_4140.field_18448, class_4140.field_28325, class_4140.field_28326, class_4140.field_28327,
			class_4140.field_39408, class_4140.field_22474, class_4140.field_22333, class_4140.field_22353);

	/**
	 * An empty string means no voice has been chosen yet; speak fills it on first use.
	 */
	private String voice = "";

	public Human(class_1299<? extends class_1429> type, class_1937 world) {
		super(type, world);
	}

	public static class_5132.class_5133 createAttributes() {
		// Starts from the class_1588 defaults and sets field_23716 20, field_23719 0.3,
		// field_23721 3 and field_23717 16.
		return class_1588.method_26918()
				.method_26868(class_5134.field_23716, 20.0)
				.method_26868(class_5134.field_23719, 0.3)
				.method_26868(class_5134.field_23721, 3.0)
				.method_26868(class_5134.field_23717, 16.0);
	}

	public static boolean checkHumanSpawnRules(class_1299<Human> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
		// Unlike Gangster, there is no difficulty check, only a free block above non-free ground.
		return world.method_22347(pos) && !world.method_22347(pos.method_10074());
	}

	@Override
	protected class_4095.class_5303<Human> method_28306() {
		return class_4095.method_28311(MEMORY_TYPES, SENSOR_TYPES);
	}

	@Override
	protected class_4095<?> method_18867(Dynamic<?> dynamic) {
		// The freshly decoded brain is handed to HumanAI, which installs the activities.
		return HumanAI.makeBrain(this, this.method_28306().method_28335(dynamic));
	}

	@Override
	public class_4095<Human> method_18868() {
		return (class_4095<Human>) super.method_18868();
	}

	@Override
	protected void method_5958() {
		this.method_37908().method_16107().method_15396("humanBrain");
		this.method_18868().method_19542((class_3218) this.method_37908(), this);
		this.method_37908().method_16107().method_15407();
		// Activity selection is delegated here, while Gangster and GiantMiner choose it inline.
		HumanAI.updateActivity(this);
		super.method_5958();
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Speech and retaliation happen only when super reports that damage was taken, and only on
		// the server.
		boolean hurt = super.method_5643(source, amount);
		if (hurt && !this.method_37908().field_9236) {
			this.speak();
			// Only damage whose method_5529 is a class_1309 reaches HumanAI.hurtBy; other sources
			// just trigger speech.
			if (source.method_5529() instanceof class_1309 attacker) {
				HumanAI.hurtBy(this, attacker);
			}
		}
		return hurt;
	}

	@Override
	public void method_5966() {
		if (!this.method_37908().field_9236) {
			this.speak();
		}
	}

	/**
	 * Sends the voice to every player tracking this human; the client plays a random line of that pack.
	 */
	private void speak() {
		if (this.voice.isEmpty()) {
			// Sorting makes the pick depend only on the random roll, not on map order. NAME_MAP
			// needs at least one key for method_43048. Example: keys {c, a, b} become [a, b, c],
			// and a roll of 1 gives "b".
			List<String> voices = SoundUtils.NAME_MAP.keySet().stream().sorted().toList();
			this.voice = voices.get(this.field_5974.method_43048(voices.size()));
		}
		HumanSoundPacket packet = new HumanSoundPacket(this.voice);
		// With no tracking players, no packet is sent, but the voice is still chosen and kept.
		for (class_3222 player : PlayerLookup.tracking(this)) {
			ServerPlayNetworking.send(player, packet);
		}
	}

	@Override
	public boolean method_6481(class_1799 stack) {
		// Breeding food is whatever the ingredient from HumanAI.getTemptations accepts.
		return HumanAI.getTemptations().method_8093(stack);
	}

	@Override
	public class_1296 method_5613(class_3218 world, class_1296 otherParent) {
		// otherParent is not consulted; the child is always a new ModEntities.HUMAN.
		return ModEntities.HUMAN.method_5883(world);
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10582(VOICE_TAG_NAME, this.voice);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// method_10558 gives an empty string for a missing key, so a save without "Voice" picks a
		// new voice on the first speech.
		this.voice = nbt.method_10558(VOICE_TAG_NAME);
	}
}
