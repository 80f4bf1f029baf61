// Stand-in for Jade snownee.jade.api.IWailaCommonRegistration.
package snownee.jade.api;

import net.minecraft.class_1297;

public interface IWailaCommonRegistration {
	void registerEntityDataProvider(IServerDataProvider<EntityAccessor> dataProvider, Class<? extends class_1297> entityClass);
}
