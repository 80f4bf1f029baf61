// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.pathing.MobNavigation (intermediary class_1409).
package net.minecraft;

public class class_1409 extends class_1408 {
	public class_1409(class_1308 entity, class_1937 world) {
		super(entity, world);
	}
}
