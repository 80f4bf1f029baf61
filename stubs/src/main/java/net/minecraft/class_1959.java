// Stand-in for Minecraft 1.21.1 net.minecraft.world.biome.Biome (intermediary class_1959).
package net.minecraft;

public class class_1959 {
	private final float temperature;
	private final boolean hasPrecipitation;

	public class_1959(float temperature, boolean hasPrecipitation) {
		this.temperature = temperature;
		this.hasPrecipitation = hasPrecipitation;
	}

	public float method_8712() {
		return temperature;
	}

	public boolean method_33599(class_2338 pos) {
		// No noise term in the height cooling, unlike Minecraft.
		return temperature - (pos.method_10264() > 80 ? (pos.method_10264() - 80) * 0.00125F : 0) < 0.15F;
	}

	public class_1963 method_48162(class_2338 pos) {
		return !hasPrecipitation ? class_1963.field_9384 : method_33599(pos) ? class_1963.field_9383 : class_1963.field_9382;
	}

	public enum class_1963 { field_9384, field_9382, field_9383 }
}
