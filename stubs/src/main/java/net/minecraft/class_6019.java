// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.intprovider.UniformIntProvider (intermediary class_6019).
package net.minecraft;

public class class_6019 extends class_6017 {
	private final int field_29950;
	private final int field_29951;

	private class_6019(int min, int max) {
		this.field_29950 = min;
		this.field_29951 = max;
	}

	public static class_6019 method_35017(int min, int max) {
		return new class_6019(min, max);
	}

	public int method_35008(class_5819 random) {
		return random.method_39332(field_29950, field_29951);
	}
}
