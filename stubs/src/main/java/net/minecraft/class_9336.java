// Stand-in for Minecraft 1.21.1 net.minecraft.component.Component (intermediary class_9336).
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public record class_9336<T>(class_9331<T> comp_2443, T comp_2444) {
	public <D> DataResult<D> method_57943(DynamicOps<D> ops) {
		return comp_2443.method_57875() == null ? DataResult.error(() -> "Component of type " + comp_2443 + " is not encodable") : comp_2443.method_57875().encodeStart(ops, comp_2444);
	}
	public String toString() { return comp_2443 + "=>" + comp_2444; }
}
