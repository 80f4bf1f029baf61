// Stand-in for Minecraft 1.21.1 net.minecraft.entity.InventoryOwner (intermediary class_6067).
package net.minecraft;

public interface class_6067 {
	class_1277 method_35199();

	default void method_46400(class_2487 nbt, class_7225.class_7874 registries) {
		if (nbt.method_10573("Inventory", 9)) method_35199().method_7659(nbt.method_10554("Inventory", 10), registries);
	}

	default void method_46399(class_2487 nbt, class_7225.class_7874 registries) {
		nbt.method_10566("Inventory", method_35199().method_7660(registries));
	}
}
