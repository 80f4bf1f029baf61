// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screen.ingame.HandledScreens (intermediary class_3929).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> field_17409 = new HashMap<>();

	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		field_17409.put(type, provider);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_1703> class_437 open(class_3917<T> type, T handler, class_2561 title) {
		class_3930<T, ?> provider = (class_3930<T, ?>) field_17409.get(type);
		if (provider == null) return null;
		class_310 client = class_310.method_1551();
		class_437 screen = provider.create(handler, client.field_1724.method_31548(), title);
		client.field_1724.field_7512 = handler;
		client.method_1507(screen);
		return screen;
	}

	public interface class_3930<T extends class_1703, U extends class_437> {
		U create(T handler, class_1661 inventory, class_2561 title);
	}
}
