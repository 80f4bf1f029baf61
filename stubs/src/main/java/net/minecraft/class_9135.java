// Stand-in for Minecraft 1.21.1 net.minecraft.network.codec.PacketCodecs (intermediary class_9135).
package net.minecraft;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import java.util.Collection;
import java.util.Optional;
import java.util.function.IntFunction;

public interface class_9135 {
	class_9139<ByteBuf, Boolean> field_48547 = class_9139.method_56437(ByteBuf::writeBoolean, ByteBuf::readBoolean);
	class_9139<ByteBuf, Byte> field_48548 = class_9139.method_56437((buf, v) -> buf.writeByte(v), ByteBuf::readByte);
	class_9139<ByteBuf, Short> field_48549 = class_9139.method_56437((buf, v) -> buf.writeShort(v), ByteBuf::readShort);
	class_9139<ByteBuf, Integer> field_49675 = class_9139.method_56437(ByteBuf::writeInt, ByteBuf::readInt);
	class_9139<ByteBuf, Integer> field_48550 = class_9139.method_56437(class_2540::writeVarInt, class_2540::readVarInt);
	class_9139<ByteBuf, Long> field_48551 = class_9139.method_56437(ByteBuf::writeLong, ByteBuf::readLong);
	class_9139<ByteBuf, Float> field_48552 = class_9139.method_56437(ByteBuf::writeFloat, ByteBuf::readFloat);
	class_9139<ByteBuf, Double> field_48553 = class_9139.method_56437(ByteBuf::writeDouble, ByteBuf::readDouble);
	class_9139<ByteBuf, String> field_48554 = method_56364(32767);
	class_9139<ByteBuf, class_2520> field_48555 = class_9139.method_56437(class_9135::writeNbt, class_9135::readNbt);
	class_9139<ByteBuf, class_2487> field_48556 = field_48555.method_56432(e -> e instanceof class_2487 c ? c : new class_2487(), c -> c);

	static class_9139<ByteBuf, String> method_56364(int maxLength) {
		return class_9139.method_56437((buf, s) -> class_2540.writeString(buf, s, maxLength), buf -> class_2540.readString(buf, maxLength));
	}

	static <T> class_9139<ByteBuf, T> method_56368(Codec<T> codec) {
		return field_48555.method_56432(e -> codec.parse(class_2509.field_11560, e).getOrThrow(), v -> codec.encodeStart(class_2509.field_11560, v).getOrThrow());
	}

	static <T> class_9139<class_9129, T> method_56896(Codec<T> codec) {
		return class_9139.method_56437((buf, v) -> writeNbt(buf, codec.encodeStart(buf.method_56349().method_57093(class_2509.field_11560), v).getOrThrow()),
			buf -> codec.parse(buf.method_56349().method_57093(class_2509.field_11560), readNbt(buf)).getOrThrow());
	}

	static <B extends ByteBuf, V> class_9139<B, Optional<V>> method_56382(class_9139<B, V> codec) {
		return class_9139.method_56437((buf, v) -> {
			buf.writeBoolean(v.isPresent());
			v.ifPresent(x -> codec.encode(buf, x));
		}, buf -> buf.readBoolean() ? Optional.of(codec.decode(buf)) : Optional.empty());
	}

	static <B extends ByteBuf, V, C extends Collection<V>> class_9139<B, C> method_56376(IntFunction<C> factory, class_9139<? super B, V> element) {
		return class_9139.method_56437((buf, c) -> {
			class_2540.writeVarInt(buf, c.size());
			for (V v : c) element.encode(buf, v);
		}, buf -> {
			int n = class_2540.readVarInt(buf);
			C c = factory.apply(n);
			for (int i = 0; i < n; i++) c.add(element.decode(buf));
			return c;
		});
	}

	static <T> class_9139<class_9129, T> method_56365(class_5321<? extends class_2378<T>> registry) {
		return class_9139.method_56437((buf, v) -> class_2540.writeVarInt(buf, buf.method_56349().method_30530(registry).method_10206(v)),
			buf -> buf.method_56349().method_30530(registry).method_10200(class_2540.readVarInt(buf)));
	}

	static <T> class_9139<class_9129, class_6880<T>> method_56383(class_5321<? extends class_2378<T>> registry) {
		return class_9139.method_56437((buf, v) -> class_2540.writeVarInt(buf, buf.method_56349().method_30530(registry).method_10206(v.comp_349())),
			buf -> buf.method_56349().<T>method_30530(registry).method_40265(class_2540.readVarInt(buf)).orElseThrow());
	}

	static void writeNbt(ByteBuf buf, class_2520 e) {
		buf.writeByte(e.method_10711());
		switch (e) {
			case class_2487 c -> {
				class_2540.writeVarInt(buf, c.method_10546());
				for (String k : c.method_10541()) {
					class_2540.writeString(buf, k, Integer.MAX_VALUE);
					writeNbt(buf, c.method_10580(k));
				}
			}
			case class_2499 l -> {
				class_2540.writeVarInt(buf, l.size());
				for (class_2520 x : l) writeNbt(buf, x);
			}
			case class_2519 s -> class_2540.writeString(buf, s.method_10714(), Integer.MAX_VALUE);
			case class_2495 a -> {
				class_2540.writeVarInt(buf, a.method_10588().length);
				for (int i : a.method_10588()) buf.writeInt(i);
			}
			case class_2514 n -> {
				switch (n.method_10711()) {
					case 1 -> buf.writeByte(n.method_10698());
					case 2 -> buf.writeShort(n.method_10696());
					case 3 -> buf.writeInt(n.method_10701());
					case 4 -> buf.writeLong(n.method_10699());
					case 5 -> buf.writeFloat(n.method_10700());
					default -> buf.writeDouble(n.method_10697());
				}
			}
			default -> {
			}
		}
	}

	static class_2520 readNbt(ByteBuf buf) {
		byte type = buf.readByte();
		switch (type) {
			case 10: {
				class_2487 c = new class_2487();
				for (int i = class_2540.readVarInt(buf); i > 0; i--) {
					String k = class_2540.readString(buf, Integer.MAX_VALUE);
					c.method_10566(k, readNbt(buf));
				}
				return c;
			}
			case 9: {
				class_2499 l = new class_2499();
				for (int i = class_2540.readVarInt(buf); i > 0; i--) l.add(readNbt(buf));
				return l;
			}
			case 8:
				return class_2519.method_23256(class_2540.readString(buf, Integer.MAX_VALUE));
			case 11: {
				int[] a = new int[class_2540.readVarInt(buf)];
				for (int i = 0; i < a.length; i++) a[i] = buf.readInt();
				return new class_2495(a);
			}
			case 1:
				return class_2481.method_23233(buf.readByte());
			case 2:
				return class_2516.method_23254(buf.readShort());
			case 3:
				return class_2497.method_23247(buf.readInt());
			case 4:
				return class_2503.method_23251(buf.readLong());
			case 5:
				return class_2494.method_23244(buf.readFloat());
			case 6:
				return class_2489.method_23241(buf.readDouble());
			default:
				return class_2491.field_21033;
		}
	}
}
