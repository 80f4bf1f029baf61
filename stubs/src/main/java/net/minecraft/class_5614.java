// Stand-in for Minecraft 1.21.1 net.minecraft.client.render.block.entity.BlockEntityRendererFactory (intermediary class_5614).
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
	class_827<T> create(class_5615 ctx);

	class class_5615 {}
}
