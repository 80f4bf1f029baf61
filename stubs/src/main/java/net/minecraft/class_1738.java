// Stand-in for Minecraft 1.21.1 net.minecraft.item.ArmorItem (intermediary class_1738).
package net.minecraft;

public class class_1738 extends class_1792 {
	final int type;
	public class_1738(int type, int durability, class_1792.class_1793 settings) { super(settings.method_7895(durability)); this.type = type; }
	public class_1304 method_7685() { return switch (type) { case 0 -> class_1304.field_6169; case 1 -> class_1304.field_6174; case 2 -> class_1304.field_6172; default -> class_1304.field_6166; }; }
}
