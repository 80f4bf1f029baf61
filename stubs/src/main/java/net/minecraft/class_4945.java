// Stand-in for Minecraft 1.21.1 net.minecraft.data.client.TextureKey (intermediary class_4945).
package net.minecraft;

public final class class_4945 {
	public static final class_4945 field_23012 = method_27043("particle");
	public static final class_4945 field_23019 = method_27043("north");
	public static final class_4945 field_23020 = method_27043("south");
	public static final class_4945 field_23021 = method_27043("east");
	public static final class_4945 field_23022 = method_27043("west");
	public static final class_4945 field_23023 = method_27043("up");
	public static final class_4945 field_23024 = method_27043("down");
	public static final class_4945 field_23006 = method_27043("layer0");
	private final String field_23007;

	private class_4945(String name) {
		this.field_23007 = name;
	}

	/**
	 * Keys here carry no parent; Minecraft's keys can name a parent used for texture fallback.
	 */
	public static class_4945 method_27043(String name) {
		return new class_4945(name);
	}

	public String method_25912() {
		return field_23007;
	}

	public String toString() {
		return "#" + field_23007;
	}
}
