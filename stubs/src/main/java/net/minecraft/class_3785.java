// Stand-in for Minecraft 1.21.1 net.minecraft.structure.pool.StructurePool (intermediary class_3785).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class class_3785 {
	private final List<class_3784> field_16680 = new ArrayList<>();
	private final List<Pair<class_3784, Integer>> field_16864;

	public class_3785(List<Pair<class_3784, Integer>> elementCounts) {
		this.field_16864 = new ArrayList<>(elementCounts);
		reload();
	}

	public void reload() {
		field_16680.clear();
		for (Pair<class_3784, Integer> pair : field_16864) {
			for (int i = 0; i < pair.getSecond(); i++) {
				field_16680.add(pair.getFirst());
			}
		}
	}

	public List<class_3784> elements() {
		return field_16680;
	}

	public enum class_3786 {
		field_16687("terrain_matching"), field_16686("rigid");

		private final String field_16682;

		class_3786(String id) {
			this.field_16682 = id;
		}

		public static class_3786 method_16638(String id) {
			for (class_3786 projection : values()) {
				if (projection.field_16682.equals(id)) {
					return projection;
				}
			}
			return null;
		}
	}
}
