// Stand-in for Minecraft 1.21.1 net.minecraft.network.PacketByteBuf (intermediary class_2540).
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import java.nio.charset.StandardCharsets;

@SuppressWarnings("deprecation")
public class class_2540 extends DuplicatedByteBuf {
	public class_2540(ByteBuf parent) {
		super(parent);
	}

	public static int readVarInt(ByteBuf buf) {
		int value = 0, shift = 0;
		byte b;
		do {
			b = buf.readByte();
			value |= (b & 0x7F) << shift;
			shift += 7;
			if (shift > 35) throw new RuntimeException("VarInt too big");
		} while ((b & 0x80) != 0);
		return value;
	}

	public static void writeVarInt(ByteBuf buf, int value) {
		while ((value & ~0x7F) != 0) {
			buf.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		buf.writeByte(value);
	}

	/**
	 * Nothing caps the byte count before reading, and overlong text raises RuntimeException;
	 * Minecraft first rejects byte lengths above three times maxLength and throws
	 * DecoderException.
	 */
	public static String readString(ByteBuf buf, int maxLength) {
		int len = readVarInt(buf);
		byte[] bytes = new byte[len];
		buf.readBytes(bytes);
		String s = new String(bytes, StandardCharsets.UTF_8);
		if (s.length() > maxLength) throw new RuntimeException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
		return s;
	}

	public static void writeString(ByteBuf buf, String s, int maxLength) {
		if (s.length() > maxLength) throw new RuntimeException("String too big (was " + s.length() + " characters, max " + maxLength + ")");
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeVarInt(buf, bytes.length);
		buf.writeBytes(bytes);
	}

	public class_2540 method_10804(int value) {
		writeVarInt(this, value);
		return this;
	}

	public int method_10816() {
		return readVarInt(this);
	}

	public class_2540 method_10788(String s, int maxLength) {
		writeString(this, s, maxLength);
		return this;
	}

	public class_2540 method_10814(String s) {
		return method_10788(s, 32767);
	}

	public String method_10800(int maxLength) {
		return readString(this, maxLength);
	}

	public String method_19772() {
		return method_10800(32767);
	}

	public class_2540 method_10812(class_2960 id) {
		return method_10814(id.toString());
	}

	public class_2960 method_10810() {
		return class_2960.method_60654(method_19772());
	}

	public class_2540 method_10807(class_2338 pos) {
		writeLong(pos.method_10063());
		return this;
	}

	public class_2338 method_10811() {
		return class_2338.method_10092(readLong());
	}

	public class_2540 method_10794(class_2520 nbt) {
		class_9135.writeNbt(this, nbt);
		return this;
	}

	public class_2487 method_10798() {
		return class_9135.readNbt(this) instanceof class_2487 c ? c : null;
	}
}
