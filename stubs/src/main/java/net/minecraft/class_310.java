// Stand-in for Minecraft 1.21.1 net.minecraft.client.MinecraftClient (intermediary class_310).
package net.minecraft;

import io.netty.buffer.Unpooled;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static class_310 instance;
	public class_638 field_1687;
	public class_746 field_1724;
	public class_437 field_1755;
	public class_239 field_1765;
	public class_1297 field_1719;
	public final class_315 field_1690 = new class_315();
	public final class_309 field_1774 = new class_309();
	public final class_327 field_1772 = new class_327();
	public final class_1041 field_1704 = new class_1041();
	public final class_1144 field_1727 = new class_1144();
	/**
	 * Always the relative run folder here, not the directory the game was launched with.
	 */
	public final File field_1697 = new File("run");
	public final List<class_3288> resourcePacks = new ArrayList<>();
	private final class_340 debugHud = new class_340();
	private MinecraftServer server;
	private boolean started;

	/**
	 * Builds the client lazily on first use; Minecraft's instance is set by its constructor.
	 */
	public static class_310 method_1551() {
		if (instance == null) instance = new class_310();
		return instance;
	}

	public class_1041 method_22683() { return field_1704; }
	public class_340 method_53526() { return debugHud; }
	public class_1144 method_1483() { return field_1727; }
	/**
	 * Falls back to the player when no camera entity is set; Minecraft returns the field as it is.
	 */
	public class_1297 method_1560() { return field_1719 != null ? field_1719 : field_1724; }
	public MinecraftServer method_1576() { return server; }
	/**
	 * Runs the task at once on the calling thread; Minecraft queues tasks that come from other
	 * threads.
	 */
	public void execute(Runnable task) { task.run(); }

	/**
	 * Only closes the old screen and initialises the new one; Minecraft also swaps a null screen
	 * for the title or death screen.
	 */
	public void method_1507(class_437 screen) {
		if (field_1755 != null) field_1755.method_25432();
		field_1755 = screen;
		if (screen != null) screen.method_25423(this, field_1704.method_4486(), field_1704.method_4502());
	}

	public void joinWorld(class_3218 serverWorld, class_3222 serverPlayer) {
		server = serverWorld.method_8503();
		field_1687 = new class_638(this, serverWorld);
		field_1724 = new class_746(this, field_1687, serverPlayer);
		class_3222.screenListener = this::openHandledScreen;
		if (started) return;
		started = true;
		new class_1065().method_14453(resourcePacks::add);
		ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(this);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void openHandledScreen(class_3222 player, class_1703 handler) {
		if (field_1724 == null || player != field_1724.serverPlayer) return;
		if (handler == null) {
			method_1507(null);
			return;
		}
		class_1703 clientHandler = handler;
		if (handler.method_17358() instanceof ExtendedScreenHandlerType type && player.openedScreenData != null) {
			class_9129 buf = new class_9129(Unpooled.buffer(), player.method_56673());
			class_9139 codec = type.getPacketCodec();
			codec.encode(buf, player.openedScreenData);
			clientHandler = type.create(handler.field_7763, field_1724.method_31548(), codec.decode(buf));
		}
		class_3929.open((class_3917) handler.method_17358(), clientHandler, player.openedScreenTitle);
	}

	private void sync() {
		if (field_1724 != null) field_1724.syncFromServer();
	}

	public void method_1574() {
		sync();
		if (field_1724 != null) updateCrosshairTarget();
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
		if (field_1755 != null) field_1755.method_25393();
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	private void updateCrosshairTarget() {
		class_243 eye = field_1724.method_33571(), look = field_1724.method_5720();
		field_1765 = field_1724.method_5745(4.5, 1.0F, false);
		for (double d = 0, reach = Math.min(3, field_1765.method_17784().method_1022(eye)); d <= reach; d += 0.05)
			for (class_1297 e : field_1687.getEntities())
				if (e != field_1724.serverPlayer && e.method_5829().method_1006(eye.method_1019(look.method_1021(d)))) { field_1765 = new class_3966(e); return; }
	}

	public void renderHud(class_332 context) {
		sync();
		HudRenderCallback.EVENT.invoker().onHudRender(context, ignoreFreeze -> 1.0F);
	}

	public void renderScreen(class_332 context, int mouseX, int mouseY) {
		sync();
		if (field_1755 != null) field_1755.method_25394(context, mouseX, mouseY, 1.0F);
	}

	public boolean mouseClick(double mouseX, double mouseY, int button) {
		sync();
		class_437 screen = field_1755;
		if (screen == null || !screen.method_25402(mouseX, mouseY, button)) return false;
		ScreenMouseEvents.afterMouseClick(screen).invoker().afterMouseClick(screen, mouseX, mouseY, button);
		return true;
	}

	public boolean mouseScroll(double mouseX, double mouseY, double notches) {
		sync();
		return field_1755 != null && field_1755.method_25401(mouseX, mouseY, 0, notches);
	}

	public boolean clickChild(int index) {
		if (field_1755 == null || index < 0 || index >= field_1755.method_25396().size()) return false;
		class_364 child = field_1755.method_25396().get(index);
		if (!(child instanceof class_339 widget)) return false;
		sync();
		class_437 screen = field_1755;
		double x = widget.method_46426() + widget.method_25368() / 2.0, y = widget.method_46427() + widget.method_25364() / 2.0;
		if (!widget.method_25402(x, y, 0)) return false;
		screen.method_25395(widget);
		ScreenMouseEvents.afterMouseClick(screen).invoker().afterMouseClick(screen, x, y, 0);
		return true;
	}

	public void type(String text) {
		for (char c : text.toCharArray()) {
			pressKey(Character.toUpperCase(c));
			if (field_1755 != null) field_1755.method_25400(c, 0);
		}
	}

	public boolean pressKey(int key) { return field_1755 != null && field_1755.method_25404(key, 0, 0); }

	public List<class_2561> tooltip(class_1799 stack) {
		sync();
		class_1792.class_9635 context = class_1792.class_9635.method_59528(field_1687);
		class_1836 type = field_1690.field_1827 ? class_1836.field_41071 : class_1836.field_41070;
		List<class_2561> lines = new ArrayList<>(stack.method_7950(context, field_1724, type));
		ItemTooltipCallback.EVENT.invoker().getTooltip(stack, context, type, lines);
		return lines;
	}
}
