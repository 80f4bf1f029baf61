// Stand-in for Minecraft 1.21.1 net.minecraft.item.Item (intermediary class_1792).
package net.minecraft;

import java.util.*;

public class class_1792 implements class_1935 {
	private class_9323 components;

	public class_1792(class_1793 settings) { this.components = settings.components.method_57838(); }

	public static class class_1793 {
		final class_9323.class_9324 components = class_9323.method_57827()
			.method_57840(class_9334.field_50071, 64).method_57840(class_9334.field_49632, class_9290.field_49340)
			.method_57840(class_9334.field_49633, class_9304.field_49385).method_57840(class_9334.field_49639, 0);
		public class_1793 method_7889(int max) { return method_57349(class_9334.field_50071, max); }
		public class_1793 method_7895(int max) { method_57349(class_9334.field_50072, max); method_57349(class_9334.field_50071, 1); return method_57349(class_9334.field_49629, 0); }
		public class_1793 method_19265(class_4174 food) { return method_57349(class_9334.field_50075, food); }
		public <T> class_1793 method_57349(class_9331<T> type, T value) { components.method_57840(type, value); return this; }
	}

	public interface class_9635 {
		class_9635 field_51353 = () -> null;
		class_7225.class_7874 method_59527();
		static class_9635 method_59530(class_7225.class_7874 lookup) { return lookup == null ? field_51353 : () -> lookup; }
		static class_9635 method_59528(class_1937 world) { return world == null ? field_51353 : method_59530(world.method_30349()); }
	}

	public class_9323 method_57347() { return components; }
	public int method_7882() { return components.method_57830(class_9334.field_50071, 1); }
	boolean durable() { return components.method_57832(class_9334.field_50072); }
	@SuppressWarnings("unchecked")
	public class_6880.class_6883<class_1792> method_40131() { return (class_6880.class_6883<class_1792>) class_7923.field_41178.method_47983(this); }
	public class_1792 method_8389() { return this; }

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		class_4174 food = stack.method_57824(class_9334.field_50075);
		if (food != null) {
			// Starts using the hand only when field_9236 is false, whereas Minecraft's Item.use
			// starts it on client and server alike before returning its consume result.
			if (user.method_7332(food.comp_2493())) { if (!world.field_9236) user.method_6019(hand); return class_1271.method_22428(stack); }
			return class_1271.method_22431(stack);
		}
		return class_1271.method_22430(stack);
	}
	public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		class_4174 food = stack.method_57824(class_9334.field_50075);
		return food != null ? user.method_18866(world, stack, food) : stack;
	}
	public int method_7881(class_1799 stack, class_1309 user) { class_4174 food = stack.method_57824(class_9334.field_50075); return food != null ? food.method_58399() : 0; }
	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
	public boolean method_31568() { return true; }
	public String method_7876() { class_2960 id = class_7923.field_41178.method_10221(this); return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.'); }
	public String method_7866(class_1799 stack) { return method_7876(); }
	public class_2561 method_7848() { return class_2561.method_43471(method_7876()); }
	public class_2561 method_7864(class_1799 stack) { return stack.method_57825(class_9334.field_50239, class_2561.method_43471(method_7866(stack))); }
	public class_1799 method_7854() { return new class_1799(this); }
	public int method_31571(class_1799 stack) {
		float f = Math.max(0.0F, (stack.method_7936() - (float) stack.method_7919()) / stack.method_7936());
		return java.awt.Color.HSBtoRGB(f / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
	}
	public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }
}
