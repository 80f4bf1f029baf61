// Stand-in for Minecraft 1.21.1 net.minecraft.util.Identifier (intermediary class_2960).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class class_2960 implements Comparable<class_2960> {
	public static final Codec<class_2960> field_25139 = Codec.STRING.comapFlatMap(s -> {
		class_2960 id = method_12829(s);
		return id == null ? DataResult.error(() -> "Not a valid resource location: " + s) : DataResult.success(id);
	}, class_2960::toString);
	private final String field_13353;
	private final String field_13355;

	private class_2960(String namespace, String path) {
		this.field_13353 = namespace;
		this.field_13355 = path;
	}

	public static class_2960 method_60655(String namespace, String path) {
		// Throws IllegalArgumentException with one message for both parts; Minecraft throws
		// InvalidIdentifierException naming the namespace or the path.
		if (!valid(namespace, "abcdefghijklmnopqrstuvwxyz0123456789_-.") || !valid(path, "abcdefghijklmnopqrstuvwxyz0123456789_-./"))
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in identifier: " + namespace + ":" + path);
		return new class_2960(namespace, path);
	}

	public static class_2960 method_60654(String id) {
		int i = id.indexOf(':');
		return i < 0 ? method_60655("minecraft", id) : method_60655(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
	}

	public static class_2960 method_60656(String path) {
		return method_60655("minecraft", path);
	}

	public static class_2960 method_12829(String id) {
		try {
			return method_60654(id);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static boolean valid(String s, String chars) {
		for (int i = 0; i < s.length(); i++) if (chars.indexOf(s.charAt(i)) < 0) return false;
		return true;
	}

	public String method_12832() {
		return field_13355;
	}

	public String method_12836() {
		return field_13353;
	}

	public String method_42094() {
		return field_13353 + "." + field_13355;
	}

	@Override
	public String toString() {
		return field_13353 + ":" + field_13355;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2960 id && id.field_13353.equals(field_13353) && id.field_13355.equals(field_13355);
	}

	@Override
	public int hashCode() {
		return 31 * field_13353.hashCode() + field_13355.hashCode();
	}

	@Override
	public int compareTo(class_2960 o) {
		int c = field_13355.compareTo(o.field_13355);
		return c != 0 ? c : field_13353.compareTo(o.field_13353);
	}
}
