// Stand-in for Minecraft 1.21.1 net.minecraft.world.ServerWorldAccess (intermediary class_5425).
package net.minecraft;

public interface class_5425 extends class_1936 {
	default void method_30771(class_1297 entity) {
		method_8649(entity);
		entity.method_5685().forEach(this::method_30771);
	}
}
