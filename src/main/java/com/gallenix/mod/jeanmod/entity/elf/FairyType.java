package com.gallenix.mod.jeanmod.entity.elf;

/**
 * One type per elf texture: the ordinal n selects textures/entity/new_maid_fairy/maid_fairy_n.png in ElfModel.
 */
public enum FairyType {
	/**
	 * Ordinals pick textures, so reordering or inserting shifts every elf's texture.
	 */
	BLACK,
	WHITE,
	RED,
	ORANGE,
	YELLOW,
	LIME,
	GREEN,
	CYAN,
	LIGHT_BLUE,
	BLUE,
	PURPLE,
	MAGENTA,
	PINK,
	BROWN,
	GRAY,
	LIGHT_GRAY,
	GOLD,
	SILVER
}
