// Stand-in for Minecraft 1.21.1 net.minecraft.block.entity.BeehiveBlockEntity (intermediary class_4482).
package net.minecraft;

import java.util.*;

public class class_4482 extends class_2586 {
	private final List<class_9309> bees = new ArrayList<>();
	public class_4482(class_2338 pos, class_2680 state) { super(class_2591.field_20431, pos, state); }
	/**
	 * Only the bees list is read and written here. Minecraft's hive also saves its remembered
	 * flower position.
	 */
	protected void method_11014(class_2487 nbt, class_7225.class_7874 lookup) {
		bees.clear();
		class_2499 l = nbt.method_10554("bees", 10);
		for (int i = 0; i < l.size(); i++) { class_2487 c = l.method_10602(i); bees.add(new class_9309(class_9279.method_57456(c.method_10562("entity_data")), c.method_10550("ticks_in_hive"), c.method_10550("min_ticks_in_hive"))); }
	}
	protected void method_11007(class_2487 nbt, class_7225.class_7874 lookup) {
		class_2499 l = new class_2499();
		for (class_9309 b : bees) { class_2487 c = new class_2487(); c.method_10566("entity_data", b.comp_2424().method_57461()); c.method_10569("ticks_in_hive", b.comp_2425()); c.method_10569("min_ticks_in_hive", b.comp_2426()); l.add(c); }
		nbt.method_10566("bees", l);
	}

	public record class_9309(class_9279 comp_2424, int comp_2425, int comp_2426) {
	}
}
