package com.gallenix.mod.jeanmod.entity.maid;

import java.util.Map;

import net.minecraft.class_3218;
import net.minecraft.class_4097;
import net.minecraft.class_4140;
import net.minecraft.class_4141;

/**
 * A task whose start check passes at most once every maxCheckRate checks; subclasses call super first.
 */
public abstract class MaidCheckRateTask extends class_4097<Maid> {
	private int maxCheckRate = 10;
	private int checkCountdown;

	public MaidCheckRateTask(Map<class_4140<?>, class_4141> requiredMemoryState) {
		super(requiredMemoryState);
	}

	public void setMaxCheckRate(int maxCheckRate) {
		this.maxCheckRate = maxCheckRate;
		this.checkCountdown = maxCheckRate;
	}

	@Override
	protected boolean method_18919(class_3218 world, Maid maid) {
		// The countdown starts at 0, so the first check passes. After that, one in every
		// maxCheckRate checks passes: with 10, nine fail and the tenth passes.
		if (--this.checkCountdown > 0) {
			return false;
		}
		this.checkCountdown = this.maxCheckRate;
		return true;
	}
}
