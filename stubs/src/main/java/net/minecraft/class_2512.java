// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtHelper (intermediary class_2512).
package net.minecraft;

import java.util.UUID;

/**
 * Plain literal of toString here; Minecraft builds coloured, indented text instead.
 */
public final class class_2512 {
	public static class_2495 method_25929(UUID uuid) {
		long m = uuid.getMostSignificantBits(), l = uuid.getLeastSignificantBits();
		return new class_2495(new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
	}

	public static UUID method_25930(class_2520 e) {
		if (!(e instanceof class_2495 a) || a.method_10588().length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4");
		int[] v = a.method_10588();
		return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
	}

	public static class_2561 method_32270(class_2520 e) {
		return class_2561.method_43470(e.toString());
	}
}
