// Stand-in for Jade snownee.jade.api.IWailaClientRegistration.
package snownee.jade.api;

import net.minecraft.class_1297;

public interface IWailaClientRegistration {
	void registerEntityComponent(IEntityComponentProvider provider, Class<? extends class_1297> entityClass);
}
