// Stand-in for Minecraft 1.21.1 net.minecraft.block.entity.BlockEntityType (intermediary class_2591).
package net.minecraft;

import com.mojang.datafixers.types.Type;
import java.util.*;

public class class_2591<T extends class_2586> {
	/**
	 * Lists the trapped chest too; Minecraft gives the trapped chest its own type, so its chest
	 * type holds only the plain chest.
	 */
	public static final class_2591<class_2595> field_11914 = method_11030("chest", class_2592.method_20528(class_2595::new, class_2246.field_10034, class_2246.byId("trapped_chest")));
	public static final class_2591<class_4482> field_20431 = method_11030("beehive", class_2592.method_20528(class_4482::new, class_2246.field_20421, class_2246.field_20422));
	private final class_5559<? extends T> factory;
	private final Set<class_2248> blocks;
	private class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) { this.factory = factory; this.blocks = blocks; }
	private static <T extends class_2586> class_2591<T> method_11030(String id, class_2592<T> builder) { return class_2378.method_10230(class_7923.field_41181, class_2960.method_60656(id), builder.method_11034(null)); }
	public static class_2960 method_11033(class_2591<?> type) { return class_7923.field_41181.method_10221(type); }

	@FunctionalInterface
	public interface class_5559<T extends class_2586> {
		T create(class_2338 pos, class_2680 state);
	}

	public static final class class_2592<T extends class_2586> {
		private final class_5559<? extends T> factory;
		private final Set<class_2248> blocks;
		private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) { this.factory = factory; this.blocks = blocks; }
		public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) { return new class_2592<>(factory, new HashSet<>(Arrays.asList(blocks))); }
		public class_2591<T> method_11034(Type<?> type) { return new class_2591<>(factory, blocks); }
	}
}
