// Stand-in for Minecraft 1.21.1 net.minecraft.item.ItemGroup (intermediary class_1761).
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
	private final class_2561 field_7933;
	private final Supplier<class_1799> field_40860;
	private final class_7914 field_40862;
	class_1761(class_2561 name, Supplier<class_1799> icon, class_7914 entries) { field_7933 = name; field_40860 = icon; field_40862 = entries; }
	public class_2561 method_7737() { return field_7933; }
	public Collection<class_1799> method_47313() {
		List<class_1799> l = new ArrayList<>();
		FabricItemGroupEntries e = new FabricItemGroupEntries(l);
		// This stub builds a fresh list on every call and passes a null display context. Minecraft
		// returns display stacks cached from an update that runs with a real context.
		field_40862.accept(null, e);
		class_7923.field_44687.method_29113(this).ifPresent(k -> ItemGroupEvents.modifyEntriesEvent(k).invoker().modifyEntries(e));
		return l;
	}

	@FunctionalInterface
	public interface class_7914 {
		void accept(Object displayContext, class_7704 entries);
	}

	public interface class_7704 {
		void method_45420(class_1799 stack);
		default void method_45421(class_1935 item) { method_45420(new class_1799(item)); }
	}

	public static class class_7913 {
		private class_2561 displayName = class_2561.method_43473();
		private Supplier<class_1799> icon = () -> class_1799.field_8037;
		private class_7914 entries = (c, e) -> {};
		public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
		public class_7913 method_47321(class_2561 name) { this.displayName = name; return this; }
		public class_1761 method_47324() { return new class_1761(displayName, icon, entries); }
	}
}
