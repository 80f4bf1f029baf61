// Stand-in for Minecraft 1.21.1 net.minecraft.data.client.BlockStateModelGenerator (intermediary class_4910).
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_4910 {
	public final Consumer<class_4917> field_22830;
	public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831;

	/**
	 * Ignores the third collector, which Minecraft's generator keeps for item-model exemptions.
	 */
	public class_4910(Consumer<class_4917> blockStateCollector, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector, Consumer<class_1792> simpleItemModelExemptionCollector) {
		this.field_22830 = blockStateCollector;
		this.field_22831 = modelCollector;
	}

	public static class_4925 method_25644(class_2248 block, class_2960 modelId) {
		return class_4925.of(block, modelId);
	}
}
