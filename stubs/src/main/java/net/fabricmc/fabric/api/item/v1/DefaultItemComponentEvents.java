// Stand-in for Fabric API net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents.
package net.fabricmc.fabric.api.item.v1;

import java.util.function.BiConsumer;
import java.util.function.Predicate;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1792;
import net.minecraft.class_9323;

public final class DefaultItemComponentEvents {
	public static final Event<ModifyCallback> MODIFY = EventFactory.createArrayBacked(ModifyCallback.class, ls -> ctx -> { for (ModifyCallback l : ls) l.modify(ctx); });

	/**
	 * This stub has only the predicate form; Fabric API's context can also modify a given item.
	 */
	public interface ModifyContext {
		void modify(Predicate<class_1792> itemPredicate, BiConsumer<class_9323.class_9324, class_1792> builderConsumer);
	}

	@FunctionalInterface
	public interface ModifyCallback {
		void modify(ModifyContext context);
	}
}
