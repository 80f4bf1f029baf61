// Stand-in for Minecraft 1.21.1 net.minecraft.server.MinecraftServer (kept name).
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import com.mojang.datafixers.util.Pair;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2165;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2505;
import net.minecraft.class_2507;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3784;
import net.minecraft.class_3785;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7157;
import net.minecraft.class_7924;

public class MinecraftServer implements class_2165, Executor {
	public static final class_3195 VILLAGE_PLAINS = structure("village_plains");
	static {
		for (String name : new String[]{"village_desert", "village_savanna", "village_snowy", "village_taiga"}) {
			structure(name);
		}
	}

	private final Path worldDir;
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324();
	private class_2170 commandManager;
	private int ticks;

	public MinecraftServer(Path worldDir) {
		this.worldDir = worldDir;
		for (class_5321<class_1937> key : new class_5321[]{class_1937.field_25179, class_1937.field_25180, class_1937.field_25181}) {
			String dir = key == class_1937.field_25180 ? "DIM-1/data" : key == class_1937.field_25181 ? "DIM1/data" : "data";
			worlds.put(key, new class_3218(this, key, worldDir.resolve(dir).toFile()));
		}
		class_5455.BUILTIN.<class_3785>method_30530(class_7924.field_41249).forEach(class_3785::reload);
		// Villages start at three fixed overworld positions here rather than being placed by world
		// generation.
		method_30002().addStructureStart(VILLAGE_PLAINS, new class_2338(400, 64, 0));
		method_30002().addStructureStart(VILLAGE_PLAINS, new class_2338(-300, 64, 500));
		method_30002().addStructureStart(VILLAGE_PLAINS, new class_2338(0, 64, -800));
	}

	private static class_3195 structure(String name) {
		class_2378<class_3195> structures = class_5455.BUILTIN.method_30530(class_7924.field_41246);
		class_2378<class_3785> pools = class_5455.BUILTIN.method_30530(class_7924.field_41249);
		class_2960 id = class_2960.method_60656(name);
		String pool = "village/" + name.substring("village_".length()) + "/houses";
		if (!pools.method_10250(class_2960.method_60656(pool))) {
			// Each village type gets a single-entry house pool, whereas Minecraft loads its
			// village pools from data packs.
			class_2378.method_10230(pools, class_2960.method_60656(pool), new class_3785(List.of(Pair.of(class_3784.method_30425("minecraft:" + pool + "/house_1").apply(class_3785.class_3786.field_16686), 2))));
		}
		return structures.method_17966(id).orElseGet(() -> class_2378.method_10230(structures, id, new class_3195(id, Set.of(class_2960.method_60656("village")))));
	}

	public class_3222 addPlayer(String name) {
		class_3218 overworld = method_30002();
		class_3222 player = new class_3222(this, overworld, name);
		// Player files are keyed by name, unlike Minecraft, which names them by the player's UUID.
		Path file = playerFile(name);
		if (Files.exists(file)) {
			try {
				class_2487 nbt = class_2507.method_30613(file, class_2505.method_53898());
				player.method_5651(nbt);
				readAttachments(player, nbt.method_10562("fabric:attachments"));
				class_3218 world = nbt.method_10545("Dimension") ? method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(nbt.method_10558("Dimension")))) : null;
				if (world != null && world != overworld) {
					player.method_51502(world);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		playerManager.add(player);
		return player;
	}

	public void start() {
		ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
		// The command manager is built only here, so method_3734 returns null before start, unlike
		// Minecraft, which has it from its loaded resources.
		commandManager = new class_2170(class_2170.class_5364.field_25421, class_7157.of(method_30611()));
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
		for (class_3222 player : playerManager.method_14571()) {
			player.method_51469().method_8649(player);
		}
	}

	public int runCommand(class_3222 player, String line) {
		return method_3734().run(player.method_5671(), line);
	}

	public void tick() {
		ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
		ticks++;
		for (class_3218 world : worlds.values()) {
			world.tick();
		}
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	public void stop() {
		ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
		for (class_3222 player : playerManager.method_14571()) {
			class_2487 nbt = player.method_5647(new class_2487());
			nbt.method_10582("Dimension", player.method_37908().method_27983().method_29177().toString());
			nbt.method_10566("fabric:attachments", writeAttachments(player));
			try {
				Files.createDirectories(playerFile(player.method_5477().getString()).getParent());
				class_2507.method_30614(nbt, playerFile(player.method_5477().getString()));
			} catch (IOException e) {
				// A failed write throws and ends the shutdown here, whereas Minecraft logs failed
				// player saves and carries on.
				throw new UncheckedIOException(e);
			}
		}
		for (class_3218 world : worlds.values()) {
			world.method_17983().method_125();
		}
		ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
	}

	private Path playerFile(String name) {
		return worldDir.resolve("playerdata").resolve(name + ".dat");
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static class_2487 writeAttachments(class_3222 player) {
		class_2487 nbt = new class_2487();
		for (AttachmentType<?> type : AttachmentRegistry.TYPES.values()) {
			Object value = player.getAttached(type);
			try {
				if (value != null && type.persistenceCodec() != null) {
					((AttachmentType) type).persistenceCodec().encodeStart(class_2509.field_11560, value).result()
							.ifPresent(element -> nbt.method_10566(type.identifier().toString(), (class_2520) element));
				}
			} catch (RuntimeException e) {
				System.err.println("Cannot save attachment " + type.identifier() + ": " + e);
			}
		}
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void readAttachments(class_3222 player, class_2487 nbt) {
		for (AttachmentType<?> type : AttachmentRegistry.TYPES.values()) {
			class_2520 element = nbt.method_10580(type.identifier().toString());
			try {
				if (element != null && type.persistenceCodec() != null) {
					Optional<?> value = type.persistenceCodec().parse(class_2509.field_11560, element).result();
					value.ifPresent(v -> player.setAttached((AttachmentType) type, v));
				}
			} catch (RuntimeException e) {
				System.err.println("Cannot load attachment " + type.identifier() + ": " + e);
			}
		}
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return worlds.get(key);
	}

	public Iterable<class_3218> method_3738() {
		return worlds.values();
	}

	public class_3218 method_30002() {
		return worlds.get(class_1937.field_25179);
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public class_2170 method_3734() {
		return commandManager;
	}

	public class_5455 method_30611() {
		return class_5455.BUILTIN;
	}

	@Override
	public void execute(Runnable task) {
		// Runs the task at once on the calling thread, unlike Minecraft, which queues tasks from
		// other threads for the server thread.
		task.run();
	}

	@Override
	public void method_43496(class_2561 message) {
		System.out.println(message.getString());
	}
}
