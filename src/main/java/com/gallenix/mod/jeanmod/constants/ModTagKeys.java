/*
 * Declares one shared tag key, built from the registry key class_7924.field_41197 and the id that
 * GlobalHelper.id makes from "villager_temptations".
 */
package com.gallenix.mod.jeanmod.constants;

import com.gallenix.mod.jeanmod.util.GlobalHelper;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTagKeys {
	 public static final class_6862<class_1792> VILLAGER_LIKE = class_6862.method_40092(class_7924.field_41197, GlobalHelper.id("villager_temptations"));
}
