package com.gallenix.mod.jeanmod.sound;

import com.gallenix.mod.jeanmod.util.GlobalHelper;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * The mod's sound events; each id has an entry in assets/jean/sounds.json.
 */
public class ModSoundEvents {
	public static final class_3414 FAIRY_AMBIENT = register("entity.fairy.ambient");
	public static final class_3414 FAIRY_HURT = register("entity.fairy.hurt");
	public static final class_3414 FAIRY_DEATH = register("entity.fairy.death");

	/**
	 * The id is in the mod's namespace, and the event uses that same id, so each name passed here
	 * must be a key in sounds.json.
	 */
	private static class_3414 register(String name) {
		class_2960 id = GlobalHelper.id(name);
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}

	// Calling this forces the static registration above to run.
	public static void init() {
	}
}
