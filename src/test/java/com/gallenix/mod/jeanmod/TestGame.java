package com.gallenix.mod.jeanmod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.launch.Game;

/**
 * Starts the mod once per test run the way the launcher does, and runs launcher lines, returning
 * what they printed.
 */
final class TestGame {
	private static boolean started;

	private TestGame() {
	}

	static synchronized void start() {
		if (!started) {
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
			System.setOut(out);
		}
		String printed = buffer.toString(StandardCharsets.UTF_8);
		out.print(printed);
		return Arrays.asList(printed.split("\\R"));
	}

	static String text(String... lines) {
		return String.join("\n", run(lines));
	}

	static void restart() {
		start();
		Game.stop();
		Game.startServer();
	}

	private static void deleteGameDir() {
		Path dir = Path.of("run");
		if (Files.exists(dir)) {
			try (Stream<Path> files = Files.walk(dir)) {
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
