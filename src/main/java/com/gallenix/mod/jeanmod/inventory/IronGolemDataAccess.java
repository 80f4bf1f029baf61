package com.gallenix.mod.jeanmod.inventory;

import net.minecraft.class_1439;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

public class IronGolemDataAccess {
	/**
	 * Number of iron ingots the golem holds, synced to clients. Takes the next tracked-data slot on
	 * IronGolem, so it must first be touched after IronGolem's own class setup (IronGolemEntityMixin
	 * does so while a golem is built).
	 */
	public static final class_2940<Integer> ironIngotNum = class_2945.method_12791(class_1439.class, class_2943.field_13327);

}
