// Stand-in for Minecraft 1.21.1 net.minecraft.entity.damage.DamageSource (intermediary class_1282).
package net.minecraft;

public class class_1282 {
	private final class_6880<class_8110> type;
	private final class_1297 source, attacker;

	public class_1282(class_6880<class_8110> type, class_1297 source, class_1297 attacker) {
		this.type = type;
		this.source = source;
		this.attacker = attacker;
	}

	public class_1297 method_5529() { return attacker; }
	public class_8110 method_48792() { return type.comp_349(); }
	public boolean method_49708(class_5321<class_8110> k) { return type.method_40225(k); }
	public String method_5525() { return method_48792().comp_1242(); }
	public String toString() { return "DamageSource (" + method_5525() + ")"; }
}
