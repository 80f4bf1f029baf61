// Stand-in for Minecraft 1.21.1 net.minecraft.resource.DirectoryResourcePack (intermediary class_3259).
package net.minecraft;

import java.nio.file.Path;

/**
 * Holds only the root path and reads no files, unlike Minecraft's directory pack.
 */
public class class_3259 implements class_3262 {
	private final class_9224 info;
	private final Path field_40001;

	public class_3259(class_9224 info, Path root) {
		this.info = info;
		this.field_40001 = root;
	}

	public Path root() { return field_40001; }

	public static class class_8619 implements class_3288.class_7680 {
		private final Path field_45049;

		public class_8619(Path path) { this.field_45049 = path; }

		public class_3262 method_52424(class_9224 info) { return new class_3259(info, field_45049); }
	}
}
