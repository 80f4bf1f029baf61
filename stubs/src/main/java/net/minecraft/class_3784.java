// Stand-in for Minecraft 1.21.1 net.minecraft.structure.pool.StructurePoolElement (intermediary class_3784).
package net.minecraft;

import java.util.function.Function;

public abstract class class_3784 {
	private final class_3785.class_3786 field_16862;

	protected class_3784(class_3785.class_3786 projection) {
		this.field_16862 = projection;
	}

	public static Function<class_3785.class_3786, class_3781> method_30425(String id) {
		return projection -> new class_3781(class_2960.method_60654(id), projection);
	}
}
