// Stand-in for Minecraft 1.21.1 net.minecraft.data.server.loottable.BlockLootTableGenerator (intermediary class_7788).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public abstract class class_7788 implements class_7791 {
	protected final Map<class_5321<class_52>, class_52.class_53> field_40610 = new LinkedHashMap<>();

	public abstract void method_10379();

	public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> exporter) {
		field_40610.clear();
		method_10379();
		// Exports every stored table unchecked; Minecraft exports only registered blocks' tables
		// and throws on leftovers.
		field_40610.forEach(exporter);
	}

	public void method_46025(class_2248 block) {
		method_45988(block, method_45976(block));
	}

	public void method_45988(class_2248 block, class_52.class_53 lootTable) {
		field_40610.put(block.method_26162(), lootTable);
	}

	public class_52.class_53 method_45976(class_1935 drop) {
		return class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(drop)).condition("minecraft:survives_explosion"));
	}
}
