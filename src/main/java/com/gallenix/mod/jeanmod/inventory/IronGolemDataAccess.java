package com.gallenix.mod.jeanmod.inventory;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemDataAccess {
	/**
	 * Takes the next synced-data slot on IronGolem; client and server must load this class alike
	 * so slot ids match.
	 */
	public static final EntityDataAccessor<Integer> ironIngotNum = SynchedEntityData.defineId(IronGolem.class, EntityDataSerializers.INT);

}
