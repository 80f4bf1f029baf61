// Stand-in for Minecraft 1.21.1 net.minecraft.entity.damage.DamageType (intermediary class_8110).
package net.minecraft;

public record class_8110(String comp_1242, class_8108 comp_1243, float comp_1244, class_8107 comp_1245, class_8112 comp_1246) {
	public class_8110(String msgId, float exhaustion) { this(msgId, class_8108.field_42286, exhaustion, class_8107.field_42275, class_8112.field_42361); }
}
