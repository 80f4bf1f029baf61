/*
 * Registers a client-only game-bus listener for living entities' pre-damage step; its body is
 * empty, so damage is left unchanged.
 */
package com.gallenix.mod.jeanmod.event;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "jean", bus = EventBusSubscriber.Bus.GAME, value = {Dist.CLIENT})
public class GameClientEvent {
	// Static, so the class-level subscriber annotation can register it without an instance.
	@SubscribeEvent
	public static void onLivingHurt(LivingDamageEvent.Pre event) {

	}

}
