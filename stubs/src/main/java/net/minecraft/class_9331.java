// Stand-in for Minecraft 1.21.1 net.minecraft.component.ComponentType (intermediary class_9331).
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9331<T> {
	Codec<T> method_57875();
	default Codec<T> method_57876() {
		Codec<T> c = method_57875();
		if (c == null) throw new IllegalStateException(this + " is not a persistent component");
		return c;
	}
	static <T> class_9332<T> method_57873() { return new class_9332<>(); }

	class class_9332<T> {
		private Codec<T> codec;
		private class_9139<? super class_9129, T> packetCodec;
		public class_9332<T> method_57881(Codec<T> codec) { this.codec = codec; return this; }
		public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) { this.packetCodec = packetCodec; return this; }
		public class_9331<T> method_57880() {
			Codec<T> c = codec;
			// The packet codec is never exposed by the built type, unlike Minecraft, which serves
			// it for syncing.
			class_9139<? super class_9129, T> p = packetCodec;
			return new class_9331<T>() {
				public Codec<T> method_57875() { return c; }
				public String toString() { class_2960 id = class_7923.field_49658.method_10221(this); return id == null ? "<unregistered component>" : id.toString(); }
			};
		}
	}
}
