// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.ModelPartBuilder (intermediary class_5606).
package net.minecraft;

/**
 * Every method here ignores its arguments and stores no cuboids, unlike Minecraft's builder.
 */
public class class_5606 {
	public static class_5606 method_32108() { return new class_5606(); }
	public class_5606 method_32101(int u, int v) { return this; }
	public class_5606 method_32096() { return this; }
	public class_5606 method_32106(boolean mirror) { return this; }

	public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 extra) { return this; }
}
