/*
 * Makes a maid beg while a living player from the field_18442 cache is within 6 blocks, at a
 * position method_18407 accepts, and has a method_6047 stack matching MaidAi.getTemptations. The
 * task has no time limit. It sets begging on ticks where field_28327 is present and clears it when
 * the task stops.
 */
package com.gallenix.mod.jeanmod.entity.maid;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;

public class MaidBegTask extends class_4097<Maid> {
	private static final int BEG_DISTANCE = 6;
	private static final int CLOSED_DISTANCE = 2;

	public MaidBegTask() {
		super(ImmutableMap.of(class_4140.field_18442, class_4141.field_18456));
	}

	@Override
	protected boolean method_18919(class_3218 worldIn, Maid maid) {
		return maid.method_18868().method_18904(class_4140.field_18442).map(list -> list.method_38980(i -> i instanceof class_1657).filter(class_1309::method_5805).filter((e) -> e.method_24516(maid, BEG_DISTANCE))
						.filter((e) -> maid.method_18407(e.method_24515())).anyMatch(e -> holdTemptationItem(maid, e))
		).orElse(false);
	}

	@Override
	protected boolean method_18927(class_3218 worldIn, Maid entityIn, long gameTimeIn) {
		// Repeating the start test each tick ends the task as soon as no player qualifies.
		return this.method_18919(worldIn, entityIn);
	}

	protected boolean method_18915(long gameTime) {
		return false;
	}


	@Override
	protected void method_18924(class_3218 worldIn, Maid maid, long gameTime) {
		Optional<Boolean> tempted = maid.method_18868().method_18904(class_4140.field_28327);
		if (tempted.isPresent()) {
			maid.setBegging(true);
		}

	}

	@Override
	protected void method_18926(class_3218 worldIn, Maid entityIn, long gameTimeIn) {
		entityIn.setBegging(false);

	}

	private boolean holdTemptationItem(Maid maid, class_1309 e) {
		return MaidAi.getTemptations().method_8093(e.method_6047());
	}
}
