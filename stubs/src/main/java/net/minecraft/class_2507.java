// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtIo (intermediary class_2507).
package net.minecraft;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class class_2507 {
	public static void method_30614(class_2487 nbt, Path path) throws IOException {
		if (path.getParent() != null) Files.createDirectories(path.getParent());
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(Files.newOutputStream(path))))) {
			out.writeByte(10);
			out.writeUTF("");
			write(out, nbt);
		}
	}

	/**
	 * The tracker argument is ignored, so nothing limits size or depth. Minecraft counts read
	 * bytes and nesting against it.
	 */
	public static class_2487 method_30613(Path path, class_2505 tracker) throws IOException {
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(Files.newInputStream(path))))) {
			if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
			in.readUTF();
			return (class_2487) read(in, (byte) 10);
		}
	}

	private static void write(DataOutput out, class_2520 e) throws IOException {
		switch (e) {
			case class_2487 c -> {
				for (String k : c.method_10541()) {
					class_2520 v = c.method_10580(k);
					out.writeByte(v.method_10711());
					out.writeUTF(k);
					write(out, v);
				}
				out.writeByte(0);
			}
			case class_2499 l -> {
				out.writeByte(l.isEmpty() ? 0 : l.method_10601());
				out.writeInt(l.size());
				for (class_2520 x : l) write(out, x);
			}
			case class_2519 s -> out.writeUTF(s.method_10714());
			case class_2495 a -> {
				out.writeInt(a.method_10588().length);
				for (int i : a.method_10588()) out.writeInt(i);
			}
			case class_2514 n -> {
				switch (n.method_10711()) {
					case 1 -> out.writeByte(n.method_10698());
					case 2 -> out.writeShort(n.method_10696());
					case 3 -> out.writeInt(n.method_10701());
					case 4 -> out.writeLong(n.method_10699());
					case 5 -> out.writeFloat(n.method_10700());
					default -> out.writeDouble(n.method_10697());
				}
			}
			default -> {
			}
		}
	}

	private static class_2520 read(DataInput in, byte type) throws IOException {
		switch (type) {
			case 10: {
				class_2487 c = new class_2487();
				for (byte t; (t = in.readByte()) != 0; ) {
					String k = in.readUTF();
					c.method_10566(k, read(in, t));
				}
				return c;
			}
			case 9: {
				byte t = in.readByte();
				class_2499 l = new class_2499();
				for (int i = in.readInt(); i > 0; i--) l.add(read(in, t));
				return l;
			}
			case 8:
				return class_2519.method_23256(in.readUTF());
			case 11: {
				int[] a = new int[in.readInt()];
				for (int i = 0; i < a.length; i++) a[i] = in.readInt();
				return new class_2495(a);
			}
			case 1:
				return class_2481.method_23233(in.readByte());
			case 2:
				return class_2516.method_23254(in.readShort());
			case 3:
				return class_2497.method_23247(in.readInt());
			case 4:
				return class_2503.method_23251(in.readLong());
			case 5:
				return class_2494.method_23244(in.readFloat());
			case 6:
				return class_2489.method_23241(in.readDouble());
			// Byte arrays (7) and long arrays (12) also end here with an error, though Minecraft's
			// NbtIo reads both.
			default:
				throw new IOException("Unsupported NBT type " + type);
		}
	}
}
