// Stand-in for Minecraft 1.21.1 net.minecraft.network.packet.CustomPayload (intermediary class_8710).
package net.minecraft;

public interface class_8710 {
	class_9154<? extends class_8710> method_56479();

	static <T extends class_8710> class_9154<T> method_56483(String id) {
		return new class_9154<>(class_2960.method_60656(id));
	}

	record class_9154<T extends class_8710>(class_2960 comp_2242) {
	}

	record class_9155<B extends class_2540, T extends class_8710>(class_9154<T> comp_2243, class_9139<B, T> comp_2244) {
	}
}
