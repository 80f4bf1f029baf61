// Stand-in for Jade snownee.jade.api.EntityAccessor.
package snownee.jade.api;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

public record EntityAccessor(class_1297 getEntity, class_2487 getServerData, class_1657 getPlayer, class_1937 getLevel) implements Accessor<class_1297> {
}
