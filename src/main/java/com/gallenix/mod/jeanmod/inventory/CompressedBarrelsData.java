/*
 * Carries the barrel's block position to the client when the barrel menu opens, encoded with the
 * block-position packet codec.
 */
package com.gallenix.mod.jeanmod.inventory;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_9139;

public record CompressedBarrelsData(class_2338 pos) {
    public static final class_9139<class_2540, CompressedBarrelsData> PACKET_CODEC = class_9139.method_56434(
		class_2338.field_48404, CompressedBarrelsData::pos,
		CompressedBarrelsData::new
    );
}
