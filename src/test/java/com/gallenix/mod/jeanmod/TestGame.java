/*
 * Shares a single started game across all test classes: start runs only once, after deleting the
 * run directory, and run and text call it first, so any test may use them without setup. run swaps
 * System.out for a buffer while the launcher lines execute, then echoes the captured text to the
 * real stream and splits it into lines. spawn and track add entities to a static list that
 * removeSpawned empties, so each test class's cleanUp calls removeSpawned to keep entities from
 * leaking into later tests.
 */
package com.gallenix.mod.jeanmod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.launch.Game;
import net.minecraft.class_1297;

/**
 * Starts the mod once per test run the way the launcher does, and runs launcher lines, returning
 * what they printed.
 */
final class TestGame {
	/** Entities spawned through {@link #spawn}, or handed to {@link #track}, until {@link #removeSpawned}. */
	private static final List<class_1297> spawned = new ArrayList<>();
	/**
	 * Read and set only inside the synchronized start, so the game is started at most once even if
	 * tests run on several threads.
	 */
	private static boolean started;

	private TestGame() {
	}

	static synchronized void start() {
		if (!started) {
			// Deleting the directory first means each test run begins with no saved world or packs
			// left from an earlier run.
			deleteGameDir();
			Game.start();
			started = true;
		}
	}

	static List<String> run(String... lines) {
		start();
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			for (String line : lines) {
				Game.run(line);
			}
		} finally {
			// System.out is restored even when a launcher line throws, so later output is not lost
			// into a dropped buffer.
			System.setOut(out);
		}
		String printed = buffer.toString(StandardCharsets.UTF_8);
		out.print(printed);
		// \R splits on any line break; output with no text still gives a list holding one empty
		// string.
		return Arrays.asList(printed.split("\\R"));
	}

	static String text(String... lines) {
		return String.join("\n", run(lines));
	}

	/** Spawns through the launcher's spawn line at y 64 and returns the entity it reports. */
	@SuppressWarnings("unchecked")
	static <T extends class_1297> T spawn(String type, double x, double z) {
		String out = text("spawn " + type + " " + x + " 64 " + z);
		// The launcher reports the new entity's numeric id after "Spawned ", and that id is then
		// looked up in the player's world.
		Matcher m = Pattern.compile("Spawned (\\d+) ").matcher(out);
		if (!m.find()) {
			// The launcher output goes into the error so a failed spawn shows why.
			throw new AssertionError(out);
		}
		// The cast is unchecked; a wrong type only fails where the caller uses the entity.
		return track((T) Game.player.method_51469().method_8469(Integer.parseInt(m.group(1))));
	}

	static <T extends class_1297> T track(T entity) {
		spawned.add(entity);
		return entity;
	}

	static void removeSpawned() {
		spawned.forEach(class_1297::method_31472);
		spawned.clear();
	}

	static void restart() {
		start();
		// start comes first so a restart is safe even before any test has started the game.
		Game.stop();
		Game.startServer();
	}

	private static void deleteGameDir() {
		Path dir = Path.of("run");
		if (Files.exists(dir)) {
			try (Stream<Path> files = Files.walk(dir)) {
				// Reverse order visits files before the directories that hold them, so each
				// directory is empty by the time it is deleted.
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
