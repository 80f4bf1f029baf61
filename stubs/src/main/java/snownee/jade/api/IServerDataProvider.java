// Stand-in for Jade snownee.jade.api.IServerDataProvider.
package snownee.jade.api;

import net.minecraft.class_2487;

public interface IServerDataProvider<T extends Accessor<?>> extends IJadeProvider {
	void appendServerData(class_2487 data, T accessor);
}
