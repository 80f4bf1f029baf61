// Stand-in for the host game's part of a singleplayer session (Minecraft's client and integrated server): starts them and turns each input line into the player's command, hands or keys, through the path the game takes.
package net.fabricmc.loader.impl.launch;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.List;
import java.util.Locale;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.impl.item.DefaultItemComponentImpl;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_3675;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.class_9062;
import net.minecraft.server.MinecraftServer;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.impl.JadeTooltips;

public final class Game {
	public static MinecraftServer server;
	public static class_3222 player;
	public static class_310 client;
	private static class_437 shownScreen;

	public static void start() {
		System.setProperty("io.netty.noUnsafe", "true");
		for (Object entrypoint : Launcher.entrypoints("main")) {
			((ModInitializer) entrypoint).onInitialize();
		}
		DefaultItemComponentImpl.modifyItemComponents();
		for (Object entrypoint : Launcher.entrypoints("client")) {
			((ClientModInitializer) entrypoint).onInitializeClient();
		}
		for (Object entrypoint : Launcher.entrypoints("jade")) {
			JadeTooltips.load((IWailaPlugin) entrypoint);
		}
		startServer();
	}

	public static void startServer() {
		server = new MinecraftServer(FabricLoader.getInstance().getGameDir().resolve("world"));
		player = server.addPlayer("Player");
		server.start();
		client = class_310.method_1551();
		client.joinWorld(player.method_51469(), player);
		System.out.println("Ready: " + player.method_5477().getString() + " at " + position(player));
	}

	public static void stop() {
		server.stop();
	}

	public static void run(String line) {
		try {
			act(line);
		} catch (RuntimeException e) {
			System.out.println("[error] " + e);
			e.printStackTrace(System.out);
		}
		if (client.field_1755 != shownScreen) {
			shownScreen = client.field_1755;
			System.out.println(shownScreen == null ? "[screen] closed" : "[screen] opened " + shownScreen.getClass().getSimpleName() + ": " + shownScreen.method_25440().getString());
		}
	}

	private static void act(String line) {
		if (line.startsWith("/")) {
			server.runCommand(player, line.substring(1));
			return;
		}
		String[] w = line.split(" ", 2);
		String rest = w.length > 1 ? w[1] : "";
		String[] a = rest.isEmpty() ? new String[0] : rest.split(" ");
		switch (w[0]) {
			case "give" -> {
				class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(a[0])), a.length > 1 ? Integer.parseInt(a[1]) : 1);
				player.method_6122(class_1268.field_5808, stack);
				System.out.println("Holding " + stack.method_7947() + " " + class_7923.field_41178.method_10221(stack.method_7909()));
			}
			case "use" -> {
				onClient(() -> useItem(client.field_1724, client.field_1687));
				System.out.println("use: " + useItem(player, player.method_51469()));
			}
			case "useon" -> {
				class_2338 pos = new class_2338(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
				class_3965 hit = new class_3965(class_243.method_24953(pos).method_1031(0, 0.5, 0), class_2350.field_11036, pos, false);
				onClient(() -> useOnBlock(client.field_1724, client.field_1687, hit));
				System.out.println("useon: " + useOnBlock(player, player.method_51469(), hit));
			}
			case "spawn" -> {
				class_1299<?> type = class_7923.field_41177.method_10223(class_2960.method_60654(a[0]));
				class_1297 entity = type.method_5883(player.method_51469());
				entity.method_5808(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), 0, 0);
				if (entity instanceof class_1308 mob) {
					mob.method_5943(player.method_51469(), new class_1266(player.method_51469().method_8407(), 0, 0, 0), class_3730.field_16462, null);
				}
				player.method_51469().method_8649(entity);
				System.out.println("Spawned " + describe(entity));
			}
			case "entities" -> {
				for (class_1297 entity : List.copyOf(player.method_51469().getEntities())) {
					if (entity != player && entity.method_5739(player) <= 64) {
						System.out.println(describe(entity));
					}
				}
			}
			case "move" -> {
				player.method_5814(Double.parseDouble(a[0]), Double.parseDouble(a[1]), Double.parseDouble(a[2]));
				System.out.println("Player at " + position(player));
			}
			case "look" -> {
				player.method_36456(Float.parseFloat(a[0]));
				player.method_36457(Float.parseFloat(a[1]));
			}
			case "interact" -> {
				class_1297 entity = entity(a[0]);
				class_3966 hit = new class_3966(entity);
				client.field_1765 = hit;
				onClient(() -> UseEntityCallback.EVENT.invoker().interact(client.field_1724, client.field_1687, class_1268.field_5808, entity, hit));
				class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, player.method_51469(), class_1268.field_5808, entity, hit);
				if (result == class_1269.field_5811) {
					result = player.method_7287(entity, class_1268.field_5808);
				}
				System.out.println("interact: " + result);
			}
			case "attack" -> {
				class_1297 entity = entity(a[0]);
				class_3966 hit = new class_3966(entity);
				onClient(() -> AttackEntityCallback.EVENT.invoker().interact(client.field_1724, client.field_1687, class_1268.field_5808, entity, hit));
				if (AttackEntityCallback.EVENT.invoker().interact(player, player.method_51469(), class_1268.field_5808, entity, hit) == class_1269.field_5811) {
					player.method_7324(entity);
				}
				System.out.println("attack: " + describe(entity));
			}
			case "sneak" -> player.method_5660(a[0].equals("on"));
			case "tick" -> {
				int n = a.length > 0 ? Integer.parseInt(a[0]) : 1;
				for (int i = 0; i < n; i++) {
					// One server tick and then one client tick run in turn on this thread, while
					// in the game the integrated server ticks on its own thread.
					server.tick();
					client.method_1574();
				}
			}
			case "key" -> {
				for (class_304 binding : class_304.ALL) {
					if (binding.method_1431().equals(rest)) {
						pressKey(binding.method_1429().code());
					}
				}
			}
			case "hold", "release" -> class_3675.setKeyDown(keyCode(rest), w[0].equals("hold"));
			case "tooltip" -> client.tooltip(player.method_6047()).forEach(text -> System.out.println("  " + text.getString()));
			case "screen" -> {
				class_332 context = new class_332();
				if (client.field_1755 == null) {
					client.renderHud(context);
				} else {
					System.out.println("Screen " + client.field_1755.getClass().getSimpleName() + ": " + client.field_1755.method_25440().getString());
					client.renderScreen(context, 0, 0);
					List<? extends class_364> children = client.field_1755.method_25396();
					for (int i = 0; i < children.size(); i++) {
						System.out.println("  [" + i + "] " + widget(children.get(i)));
					}
				}
				context.texts.forEach(text -> System.out.println("  " + text));
			}
			case "click" -> { if (a.length > 1) client.mouseClick(Double.parseDouble(a[0]), Double.parseDouble(a[1]), 0); else client.clickChild(Integer.parseInt(a[0])); }
			case "scroll" -> client.mouseScroll(Double.parseDouble(a[0]), Double.parseDouble(a[1]), Double.parseDouble(a[2]));
			case "type" -> client.type(rest);
			case "enter" -> client.pressKey(257);
			case "close" -> client.method_1507(null);
			case "config" -> {
				for (Object entrypoint : Launcher.entrypoints("modmenu")) {
					client.method_1507(((ModMenuApi) entrypoint).getModConfigScreenFactory().create(client.field_1755));
				}
			}
			case "jade" -> JadeTooltips.tooltip(entity(a[0]), client.field_1724).forEach(text -> System.out.println("  " + text));
			default -> System.out.println("Unknown action: " + w[0]);
		}
	}

	/** The client's half works on its own copy of the held stack; the server's stack stays as the server has it. */
	private static void onClient(Runnable half) {
		class_1799 held = player.method_6047();
		player.method_6122(class_1268.field_5808, held.method_7972());
		try { half.run(); } finally { player.method_6122(class_1268.field_5808, held); }
	}

	private static class_1269 useItem(class_1657 user, class_1937 world) {
		class_1271<class_1799> result = UseItemCallback.EVENT.invoker().interact(user, world, class_1268.field_5808);
		if (result.method_5467() != class_1269.field_5811) {
			return result.method_5467();
		}
		result = user.method_6047().method_7913(world, user, class_1268.field_5808);
		if (result.method_5466() != user.method_6047()) {
			user.method_6122(class_1268.field_5808, result.method_5466());
		}
		return result.method_5467();
	}

	private static class_1269 useOnBlock(class_1657 user, class_1937 world, class_3965 hit) {
		class_1269 result = UseBlockCallback.EVENT.invoker().interact(user, world, class_1268.field_5808, hit);
		if (result != class_1269.field_5811) {
			return result;
		}
		// Unlike the game, a sneaking player holding an item still uses the block here.
		class_9062 withItem = world.method_8320(hit.method_17777()).method_55780(user.method_6047(), world, user, class_1268.field_5808, hit);
		if (withItem.method_55643()) {
			return withItem.method_55645();
		}
		if (withItem == class_9062.field_47731) {
			result = world.method_8320(hit.method_17777()).method_55781(world, user, hit);
			if (result.method_23665()) {
				return result;
			}
		}
		return user.method_6047().method_7960() ? class_1269.field_5811 : user.method_6047().method_7981(new class_1838(user, class_1268.field_5808, hit));
	}

	private static void pressKey(int code) {
		class_3675.setKeyDown(code, true);
		client.method_1574();
		class_3675.setKeyDown(code, false);
	}

	private static int keyCode(String name) {
		return switch (name.toLowerCase(Locale.ROOT)) {
			case "lshift", "shift" -> 340;
			case "lctrl", "ctrl" -> 341;
			case "lalt", "alt" -> 342;
			default -> Character.toUpperCase(name.charAt(0));
		};
	}

	private static class_1297 entity(String id) {
		class_1297 entity = player.method_51469().method_8469(Integer.parseInt(id));
		if (entity == null) {
			throw new IllegalArgumentException("no entity with id " + id);
		}
		return entity;
	}

	private static String widget(class_364 child) {
		return child instanceof class_339 widget ? child.getClass().getSimpleName() + " \"" + widget.method_25369().getString() + "\"" : child.getClass().getSimpleName();
	}

	private static String describe(class_1297 entity) {
		class_2561 name = entity.method_5476();
		return entity.method_5628() + " " + class_7923.field_41177.method_10221(entity.method_5864()) + " \"" + name.getString() + "\" at " + position(entity);
	}

	private static String position(class_1297 entity) {
		return String.format(Locale.ROOT, "%.1f %.1f %.1f", entity.method_23317(), entity.method_23318(), entity.method_23321());
	}
}
