// Stand-in for Fabric Loader's launcher (Knot) with the host game's part: runs the mod's entrypoints, stands up the integrated server, its player and the client, and turns lines of standard input into the player's commands, hands and keys.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;

public final class Launcher {
	public static void main(String[] args) throws Exception {
		if (args.length == 2 && args[0].equals("--datagen")) {
			List<DataGeneratorEntrypoint> generators = new ArrayList<>();
			for (Object entrypoint : entrypoints("fabric-datagen")) {
				generators.add((DataGeneratorEntrypoint) entrypoint);
			}
			for (String provider : FabricDataGenerator.run(Path.of(args[1]), FabricLoader.getInstance().getModJsons().get(0).get("id").getAsString(), generators)) {
				System.out.println("Ran data provider " + provider);
			}
			return;
		}
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			if (!line.isBlank()) {
				Game.run(line.trim());
			}
		}
		stop();
	}

	public static List<Object> entrypoints(String key) {
		List<Object> list = new ArrayList<>();
		for (JsonObject mod : FabricLoader.getInstance().getModJsons()) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints != null && entrypoints.has(key)) {
				for (JsonElement name : entrypoints.getAsJsonArray(key)) {
					try {
						// Each entrypoint must be a plain class name made through its no-argument
						// constructor, unlike Fabric, which also takes object entries with a value
						// and an adapter.
						list.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("cannot create entrypoint " + name, e);
					}
				}
			}
		}
		return list;
	}

	public static void start() {
		Game.start();
	}

	public static void stop() {
		Game.stop();
	}
}
