/*
 * Registers the mod's three Jade providers. On the common side, each provider is attached as a
 * server data provider to the entity classes whose data it writes. On the client side, each
 * provider is attached as a tooltip component for every class_1297 entity, so each provider's
 * appendTooltip picks out its own entities by instanceof.
 */
package com.gallenix.mod.jeanmod.compat.jade;

import com.gallenix.mod.jeanmod.entity.gangster.Gangster;
import com.gallenix.mod.jeanmod.entity.maid.Maid;

import net.minecraft.class_1297;
import net.minecraft.class_1439;
import net.minecraft.class_1646;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * Jade注册
 *
 */
@WailaPlugin
public class JadePlugin implements IWailaPlugin {

	@Override
	public void register(IWailaCommonRegistration registration) {
		  IWailaPlugin.super.register(registration);
		registration.registerEntityDataProvider(VillagerProvider.INSTANCE, class_1646.class);
		registration.registerEntityDataProvider(VillagerProvider.INSTANCE, class_1439.class);
		// MaidProvider also serves Gangster, because its appendServerData writes the Gangster
		// inventory under "inv".
		registration.registerEntityDataProvider(MaidProvider.INSTANCE, Gangster.class);

		registration.registerEntityDataProvider(MaidProvider.INSTANCE, Maid.class);
		registration.registerEntityDataProvider(MaidInvProvider.INSTANCE, Maid.class);

	}

	@Override
	public void registerClient(IWailaClientRegistration registration) {
		//注册jade的默认显示内容
		registration.registerEntityComponent(MaidProvider.INSTANCE, class_1297.class);

		registration.registerEntityComponent(MaidInvProvider.INSTANCE, class_1297.class);

		registration.registerEntityComponent(VillagerProvider.INSTANCE, class_1297.class);

	}

}
