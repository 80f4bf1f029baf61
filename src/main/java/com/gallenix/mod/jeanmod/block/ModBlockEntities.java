/*
 * Registers the compressed barrels block entity type under the id jean:compressed_barrels when the
 * class is first initialized. It builds the type from CompressedBarrelsBlockEntity::new and allows
 * it only on ModBlocks.COMPRESSED_BARRELS, so reading that field also initializes ModBlocks.
 */
package com.gallenix.mod.jeanmod.block;

import com.gallenix.mod.jeanmod.block.entity.CompressedBarrelsBlockEntity;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {

	/**
	 * Public, static and not final. The hard-coded namespace "jean" matches JeanMod.MOD_ID.
	 */
	public static class_2591<CompressedBarrelsBlockEntity> COMPRESSED_BARRELS = class_2378.method_10230(
			class_7923.field_41181,
			class_2960.method_60655("jean", "compressed_barrels"),
			class_2591.class_2592.method_20528(
					CompressedBarrelsBlockEntity::new, new class_2248[]{ModBlocks.COMPRESSED_BARRELS}
			).method_11034(null)
	);

	// Calling this forces the static registration above to run.
	public static void register() {
	}





}
