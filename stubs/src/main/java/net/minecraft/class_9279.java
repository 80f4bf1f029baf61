// Stand-in for Minecraft 1.21.1 net.minecraft.component.type.NbtComponent (intermediary class_9279).
package net.minecraft;

public final class class_9279 {
	public static final class_9279 field_49302 = new class_9279(new class_2487());
	private final class_2487 field_49306;
	private class_9279(class_2487 nbt) { this.field_49306 = nbt; }
	public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt.method_10553()); }
	public class_2487 method_57461() { return field_49306.method_10553(); }
	public class_2487 method_57463() { return field_49306; }
	public boolean method_57450(String key) { return field_49306.method_10545(key); }
	public boolean equals(Object o) { return o instanceof class_9279 n && n.field_49306.equals(field_49306); }
	public int hashCode() { return field_49306.hashCode(); }
	public String toString() { return field_49306.toString(); }
}
