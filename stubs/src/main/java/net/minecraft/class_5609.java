// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.ModelData (intermediary class_5609).
package net.minecraft;

public class class_5609 {
	private final class_5610 root = new class_5610();

	public class_5610 method_32111() { return root; }
}
