// Stand-in for Fabric API net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_437;

public final class ScreenMouseEvents {
	private static final Map<class_437, Event<AfterMouseClick>> AFTER_CLICK = new WeakHashMap<>();

	public static Event<AfterMouseClick> afterMouseClick(class_437 screen) {
		return AFTER_CLICK.computeIfAbsent(screen, s -> EventFactory.createArrayBacked(AfterMouseClick.class, ls -> (sc, x, y, b) -> { for (AfterMouseClick l : ls) l.afterMouseClick(sc, x, y, b); }));
	}

	public interface AfterMouseClick { void afterMouseClick(class_437 screen, double mouseX, double mouseY, int button); }
}
