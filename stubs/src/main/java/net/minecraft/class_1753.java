// Stand-in for Minecraft 1.21.1 net.minecraft.item.BowItem (intermediary class_1753).
package net.minecraft;

public class class_1753 extends class_1811 {
	public class_1753(class_1792.class_1793 settings) { super(settings); }
	public int method_7881(class_1799 stack, class_1309 user) { return 72000; }
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		if (!user.method_7337() && user.method_18808(stack).method_7960()) return class_1271.method_22431(stack);
		// This stub sets the active hand only on the server. Minecraft sets it on both sides.
		if (!world.field_9236) user.method_6019(hand);
		return class_1271.method_22428(stack);
	}
}
