// Stand-in for Minecraft 1.21.1 net.minecraft.entity.passive.AnimalEntity (intermediary class_1429).
package net.minecraft;

import java.util.UUID;

public abstract class class_1429 extends class_1296 {
	private int loveTicks;
	private UUID lovingPlayer;

	protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }

	public abstract boolean method_6481(class_1799 stack);

	@Override
	protected void method_5958() {
		if (method_5618() != 0) loveTicks = 0;
		super.method_5958();
	}

	@Override
	public void method_6007() {
		super.method_6007();
		if (method_5618() != 0) loveTicks = 0;
		if (loveTicks > 0) loveTicks--;
	}

	@Override
	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (method_6481(stack)) {
			int age = method_5618();
			if (!method_37908().field_9236 && age == 0 && method_6482()) {
				method_6475(player, hand, stack);
				method_6480(player);
				return class_1269.field_5812;
			}
			if (method_6109()) {
				method_6475(player, hand, stack);
				method_5615(-age / 20 / 10);
				return class_1269.method_29236(method_37908().field_9236);
			}
			if (method_37908().field_9236) return class_1269.field_5812;
		}
		return super.method_5992(player, hand);
	}

	protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
		if (!player.method_7337()) stack.method_7934(1);
	}
	public boolean method_6482() { return loveTicks <= 0; }
	public void method_6480(class_1657 player) {
		loveTicks = 600;
		if (player != null) lovingPlayer = player.method_5667();
		method_37908().method_8421(this, (byte) 18);
	}
	public boolean method_6479() { return loveTicks > 0; }
	public void method_6477() { loveTicks = 0; }
	public boolean method_6474(class_1429 other) {
		return other != this && other.getClass() == this.getClass() && method_6479() && other.method_6479();
	}

	public void method_24650(class_3218 world, class_1429 other) {
		class_1296 child = method_5613(world, other);
		if (child != null) {
			child.method_7217(true);
			child.method_5808(method_23317(), method_23318(), method_23321(), 0.0f, 0.0f);
			method_49794(world, other, child);
			world.method_30771(child);
		}
	}

	public void method_49794(class_3218 world, class_1429 other, class_1296 baby) {
		method_5614(6000);
		other.method_5614(6000);
		method_6477();
		other.method_6477();
		// Unlike Minecraft, drops no experience and credits no player for the breeding.
		world.method_8421(this, (byte) 18);
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569("InLove", loveTicks);
		if (lovingPlayer != null) nbt.method_25927("LoveCause", lovingPlayer);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		loveTicks = nbt.method_10550("InLove");
		lovingPlayer = nbt.method_25928("LoveCause") ? nbt.method_25926("LoveCause") : null;
	}
}
