// Stand-in for Minecraft 1.21.1 net.minecraft.inventory.InventoryChangedListener (intermediary class_1265).
package net.minecraft;

public interface class_1265 {
	void method_5453(class_1263 sender);
}
