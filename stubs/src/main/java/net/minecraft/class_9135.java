// Stand-in for Minecraft 1.21.1 net.minecraft.network.codec.PacketCodecs (intermediary class_9135).
package net.minecraft;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
	class_9139<ByteBuf, Integer> field_49675 = class_9139.method_56437(ByteBuf::writeInt, ByteBuf::readInt);
	class_9139<ByteBuf, Integer> field_48550 = class_9139.method_56437(class_2540::writeVarInt, class_2540::readVarInt);
	class_9139<ByteBuf, String> field_48554 = method_56364(32767);
	class_9139<ByteBuf, class_2520> field_48555 = class_9139.method_56437(class_9135::writeNbt, class_9135::readNbt);

	static class_9139<ByteBuf, String> method_56364(int maxLength) {
		return class_9139.method_56437((buf, s) -> class_2540.writeString(buf, s, maxLength), buf -> class_2540.readString(buf, maxLength));
	}

	/**
	 * Uses its own layout (varint counts, length-prefixed strings, a type byte per list element),
	 * not Minecraft's standard NBT binary form.
	 */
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
			// Any other tag writes only its type byte and reads back as the end tag; Minecraft
			// sends every tag's payload.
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
