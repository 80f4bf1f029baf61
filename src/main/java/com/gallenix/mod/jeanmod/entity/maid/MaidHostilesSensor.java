/*
 * Writes into field_18453 the first entity in the field_18442 memory that is a class_1569 and
 * passes method_36982 for the maid, or null when the memory is absent or nothing matches.
 */
package com.gallenix.mod.jeanmod.entity.maid;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.class_1569;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4148;

/**
 * Remembers the nearest visible monster the maid may attack.
 */
public class MaidHostilesSensor extends class_4148<Maid> {
	@Override
	protected void method_19101(class_3218 world, Maid maid) {
		// Order within the visible-entities memory decides which monster is stored when several
		// match.
		maid.method_18868().method_18878(class_4140.field_18453, maid.method_18868().method_18904(class_4140.field_18442)
				.flatMap(visible -> visible.method_38975(e -> e instanceof class_1569 && class_4148.method_36982(maid, e)))
				.orElse(null));
	}

	@Override
	public Set<class_4140<?>> method_19099() {
		// Must name the memory that method_19101 writes.
		return ImmutableSet.of(class_4140.field_18453);
	}
}
