// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.Vec3i (intermediary class_2382).
package net.minecraft;

public class class_2382 implements Comparable<class_2382> {
	protected int field_11175;
	protected int field_11174;
	protected int field_11173;

	public class_2382(int x, int y, int z) {
		this.field_11175 = x;
		this.field_11174 = y;
		this.field_11173 = z;
	}

	public int method_10263() {
		return field_11175;
	}

	public int method_10264() {
		return field_11174;
	}

	public int method_10260() {
		return field_11173;
	}

	public double method_10262(class_2382 o) {
		double dx = field_11175 - o.field_11175, dy = field_11174 - o.field_11174, dz = field_11173 - o.field_11173;
		return dx * dx + dy * dy + dz * dz;
	}

	public String method_23854() {
		return field_11175 + ", " + field_11174 + ", " + field_11173;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2382 v && v.field_11175 == field_11175 && v.field_11174 == field_11174 && v.field_11173 == field_11173;
	}

	@Override
	public int hashCode() {
		return (field_11174 + field_11173 * 31) * 31 + field_11175;
	}

	@Override
	public int compareTo(class_2382 o) {
		return field_11174 != o.field_11174 ? Integer.compare(field_11174, o.field_11174) : field_11173 != o.field_11173 ? Integer.compare(field_11173, o.field_11173) : Integer.compare(field_11175, o.field_11175);
	}

	@Override
	public String toString() {
		// Prints "[x, y, z]". Minecraft's Vec3i prints a Guava toStringHelper form such as
		// Vec3i{x=1, y=2, z=3}.
		return "[" + field_11175 + ", " + field_11174 + ", " + field_11173 + "]";
	}
}
