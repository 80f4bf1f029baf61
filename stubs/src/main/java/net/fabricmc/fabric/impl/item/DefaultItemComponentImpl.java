// Stand-in for Fabric API net.fabricmc.fabric.impl.item.DefaultItemComponentImpl.
package net.fabricmc.fabric.impl.item;

import java.lang.reflect.Field;
import net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents;
import net.minecraft.*;

public final class DefaultItemComponentImpl {
	public static void modifyItemComponents() {
		DefaultItemComponentEvents.MODIFY.invoker().modify((predicate, consumer) -> {
			for (class_1792 item : class_7923.field_41178) {
				if (!predicate.test(item)) continue;
				class_9323.class_9324 b = class_9323.method_57827().method_57839(item.method_57347());
				consumer.accept(b, item);
				try {
					Field f = class_1792.class.getDeclaredField("components");
					f.setAccessible(true);
					f.set(item, b.method_57838());
				} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
			}
		});
	}
}
