// Stand-in for Fabric API net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public interface HudRenderCallback {
	Event<HudRenderCallback> EVENT = EventFactory.createArrayBacked(HudRenderCallback.class, ls -> (c, t) -> { for (HudRenderCallback l : ls) l.onHudRender(c, t); });

	void onHudRender(class_332 drawContext, class_9779 tickCounter);
}
