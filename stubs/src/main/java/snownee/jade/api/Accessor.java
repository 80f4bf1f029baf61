// Stand-in for Jade snownee.jade.api.Accessor.
package snownee.jade.api;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

public interface Accessor<T> {
	class_1937 getLevel();
	class_1657 getPlayer();
	class_2487 getServerData();
}
