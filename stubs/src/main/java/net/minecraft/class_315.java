// Stand-in for Minecraft 1.21.1 net.minecraft.client.option.GameOptions (intermediary class_315).
package net.minecraft;

public class class_315 {
	public final class_304 field_1822 = new class_304("key.inventory", 69, "key.categories.inventory");
	/**
	 * Attack and use are keyboard codes here, not Minecraft's mouse buttons.
	 */
	public final class_304 field_1886 = new class_304("key.attack", 501, "key.categories.gameplay");
	public final class_304 field_1904 = new class_304("key.use", 502, "key.categories.gameplay");
	public final class_304 field_1832 = new class_304("key.sneak", 340, "key.categories.movement");
	public boolean field_1827;
}
