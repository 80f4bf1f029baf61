// Stand-in for Minecraft 1.21.1 net.minecraft.block.entity.BlockEntity (intermediary class_2586).
package net.minecraft;

public abstract class class_2586 {
	private final class_2591<?> field_11864;
	protected class_1937 field_11863;
	protected final class_2338 field_11867;
	protected boolean field_11865;
	private class_2680 field_11866;
	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { field_11864 = type; field_11867 = pos.method_10062(); field_11866 = state; }
	public class_1937 method_10997() { return field_11863; }
	public void method_31662(class_1937 world) { field_11863 = world; }
	public class_2338 method_11016() { return field_11867; }
	public class_2680 method_11010() { return field_11866; }
	public void method_31664(class_2680 state) { field_11866 = state; }
	/**
	 * Empty here; Minecraft's version marks the chunk dirty and updates comparators.
	 */
	public void method_5431() {}
	public void method_11012() { field_11865 = true; }
	protected void method_11014(class_2487 nbt, class_7225.class_7874 lookup) {}
	protected void method_11007(class_2487 nbt, class_7225.class_7874 lookup) {}
	/**
	 * Reads only through the subclass hook; Minecraft also restores data components here.
	 */
	public final void method_58690(class_2487 nbt, class_7225.class_7874 lookup) { method_11014(nbt, lookup); }
	public final class_2487 method_38244(class_7225.class_7874 lookup) { class_2487 n = new class_2487(); method_11007(n, lookup); return n; }
	public final class_2487 method_38243(class_7225.class_7874 lookup) { class_2487 n = method_38244(lookup); n.method_10582("id", String.valueOf(class_2591.method_11033(field_11864))); return n; }
	public final class_2487 method_38242(class_7225.class_7874 lookup) {
		class_2487 n = method_38243(lookup);
		n.method_10569("x", field_11867.method_10263()); n.method_10569("y", field_11867.method_10264()); n.method_10569("z", field_11867.method_10260());
		return n;
	}
}
