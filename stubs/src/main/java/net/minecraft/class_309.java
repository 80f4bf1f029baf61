// Stand-in for Minecraft 1.21.1 net.minecraft.client.Keyboard (intermediary class_309).
package net.minecraft;

public class class_309 {
	/**
	 * Text is kept in this field, not the system clipboard.
	 */
	private String clipboard = "";

	public void method_1455(String text) { this.clipboard = text; }
	public String method_1460() { return clipboard; }
}
