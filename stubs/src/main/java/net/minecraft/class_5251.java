// Stand-in for Minecraft 1.21.1 net.minecraft.text.TextColor (intermediary class_5251).
package net.minecraft;

public final class class_5251 {
	private final int field_24364;
	private final String field_24365;

	private class_5251(int rgb, String name) {
		this.field_24364 = rgb & 0xFFFFFF;
		this.field_24365 = name;
	}

	public static class_5251 method_27717(int rgb) {
		return new class_5251(rgb, null);
	}

	public static class_5251 method_27718(class_124 f) {
		return f.method_543() ? new class_5251(f.method_532(), f.method_537()) : null;
	}

	public String method_27721() {
		return field_24365 != null ? field_24365 : String.format("#%06X", field_24364);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_5251 c && c.field_24364 == field_24364;
	}

	@Override
	public int hashCode() {
		return field_24364;
	}

	@Override
	public String toString() {
		return method_27721();
	}
}
