/*
 * Record holding one maid entity id, with a packet codec that writes and reads that single integer
 * field.
 */
package com.gallenix.mod.jeanmod.inventory.maid;

import net.minecraft.class_2540;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record MaidData(int maidId) {

	public static final class_9139<class_2540, MaidData> PACKET_CODEC =
			class_9139.method_56434(class_9135.field_49675, MaidData::maidId,
					MaidData::new);

}
