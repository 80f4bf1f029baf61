// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.Direction (intermediary class_2350).
package net.minecraft;

public enum class_2350 {
	field_11033(0, -1, 0, "down"), field_11036(0, 1, 0, "up"), field_11043(0, 0, -1, "north"), field_11035(0, 0, 1, "south"), field_11039(-1, 0, 0, "west"), field_11034(1, 0, 0, "east");

	public static final class_2350[] field_11041 = {field_11035, field_11039, field_11043, field_11034};
	private final int dx, dy, dz;
	private final String name;

	class_2350(int dx, int dy, int dz, String name) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.name = name;
	}

	public int method_10148() {
		return dx;
	}

	public int method_10164() {
		return dy;
	}

	public int method_10165() {
		return dz;
	}

	public class_2350 method_10153() {
		return values()[ordinal() ^ 1];
	}

	public int method_10161() {
		return switch (this) {
			case field_11035 -> 0;
			case field_11039 -> 1;
			case field_11043 -> 2;
			case field_11034 -> 3;
			default -> -1;
		};
	}

	public static class_2350 method_10139(int i) {
		return field_11041[Math.floorMod(i, 4)];
	}

	/**
	 * Up and down come back unchanged here and in method_10160, whereas Minecraft throws for
	 * vertical directions.
	 */
	public class_2350 method_10170() {
		return method_10161() < 0 ? this : method_10139(method_10161() + 1);
	}

	public class_2350 method_10160() {
		return method_10161() < 0 ? this : method_10139(method_10161() + 3);
	}

	public static class_2350 method_10150(double yaw) {
		return method_10139((int) Math.floor(yaw / 90.0 + 0.5) & 3);
	}

	@Override
	public String toString() {
		return name;
	}
}
