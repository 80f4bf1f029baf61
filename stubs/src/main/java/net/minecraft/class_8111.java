// Stand-in for Minecraft 1.21.1 net.minecraft.entity.damage.DamageTypes (intermediary class_8111).
package net.minecraft;

public interface class_8111 {
	class_5321<class_8110> field_42345 = of("fall");

	static class_5321<class_8110> of(String id) { return class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id)); }
}
