// Stand-in for Minecraft 1.21.1 net.minecraft.world.gen.StructureAccessor (intermediary class_5138).
package net.minecraft;

import java.util.List;

public class class_5138 {
	private final List<class_3449> starts;

	public class_5138(List<class_3449> starts) {
		this.starts = starts;
	}

	public class_3449 method_28388(class_2338 pos, class_3195 structure) {
		// Scans a fixed list, not the chunk's structure references.
		for (class_3449 start : starts) {
			if (start.method_16656() == structure && start.contains(pos)) {
				return start;
			}
		}
		return class_3449.field_16713;
	}
}
