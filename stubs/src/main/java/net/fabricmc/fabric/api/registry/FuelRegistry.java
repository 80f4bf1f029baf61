// Stand-in for Fabric API net.fabricmc.fabric.api.registry.FuelRegistry.
package net.fabricmc.fabric.api.registry;

import java.util.*;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

public interface FuelRegistry {
	FuelRegistry INSTANCE = new FuelRegistry() {
		private final Map<class_1792, Integer> fuels = new LinkedHashMap<>();
		public void add(class_1935 item, Integer time) { fuels.put(item.method_8389(), time); }
		public Map<class_1792, Integer> entries() { return fuels; }
	};
	void add(class_1935 item, Integer cookTime);
	Map<class_1792, Integer> entries();
}
