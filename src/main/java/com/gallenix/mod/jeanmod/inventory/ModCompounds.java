/*
 * Holds a shared string key whose value equals its own field name.
 */
package com.gallenix.mod.jeanmod.inventory;

public class ModCompounds
{
	public static String ironGolemHealNum = "ironGolemHealNum";
}
