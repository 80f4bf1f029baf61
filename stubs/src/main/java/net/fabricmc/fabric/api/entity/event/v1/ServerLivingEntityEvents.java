// Stand-in for Fabric API net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

/**
 * Fabric API also has further events here, such as ALLOW_DEATH.
 */
public final class ServerLivingEntityEvents {
	public static final Event<AllowDamage> ALLOW_DAMAGE = EventFactory.createArrayBacked(AllowDamage.class, cs -> (e, s, a) -> {
		for (AllowDamage c : cs) if (!c.allowDamage(e, s, a)) return false;
		return true;
	});
	public static final Event<AfterDeath> AFTER_DEATH = EventFactory.createArrayBacked(AfterDeath.class, cs -> (e, s) -> {
		for (AfterDeath c : cs) c.afterDeath(e, s);
	});

	@FunctionalInterface
	public interface AllowDamage { boolean allowDamage(class_1309 entity, class_1282 source, float amount); }
	@FunctionalInterface
	public interface AfterDeath { void afterDeath(class_1309 entity, class_1282 damageSource); }
}
