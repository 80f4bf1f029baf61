// Stand-in for Minecraft 1.21.1 net.minecraft.entity.player.PlayerEntity (intermediary class_1657).
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.UUID;

public abstract class class_1657 extends class_1309 {
	private final String name;
	private final class_1661 inventory = new class_1661(this);
	private final class_1656 abilities = new class_1656();
	private final class_1796 itemCooldownManager = new class_1796();
	private final class_1702 hungerManager = new class_1702();
	public final class_1723 field_7498;
	public class_1703 field_7512;
	private Optional<class_4208> lastDeathPos = Optional.empty();

	public class_1657(class_1937 world, class_2338 pos, float yaw, String name, UUID uuid) {
		super(class_1299.field_6097, world);
		this.name = name;
		this.field_6021 = uuid;
		this.method_5725(pos, yaw, 0.0f);
		this.field_7498 = new class_1723(inventory, world == null || !world.field_9236, this);
		this.field_7512 = field_7498;
	}

	public static class_5132.class_5133 method_26956() {
		return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26867(class_5134.field_23723).method_26867(class_5134.field_23726);
	}

	public String getPlayerName() { return name; }
	@Override
	public class_2561 method_5477() { return class_2561.method_43470(name); }
	public class_1661 method_31548() { return inventory; }
	public class_1656 method_31549() { return abilities; }
	public class_1796 method_7357() { return itemCooldownManager; }
	public class_1702 method_7344() { return hungerManager; }
	public boolean method_7332(boolean ignoreHunger) { return abilities.field_7480 || ignoreHunger || hungerManager.method_7587(); }
	@Override
	public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
		hungerManager.method_7579(food);
		return super.method_18866(world, stack, food);
	}
	public boolean method_7337() { return abilities.field_7477; }
	@Override
	public boolean method_7325() { return false; }
	@Override
	public boolean method_33190() { return !abilities.field_7480 && super.method_33190(); }
	@Override
	public boolean method_5679(class_1282 source) { return super.method_5679(source) || abilities.field_7480; }

	@Override
	public void method_5773() {
		super.method_5773();
		itemCooldownManager.method_7903();
	}

	@Override
	protected void method_6108() { field_6213++; }

	public void method_7353(class_2561 message, boolean overlay) {}
	@Override
	public void method_43496(class_2561 message) { method_7353(message, false); }

	public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }
	public void method_7346() { field_7512 = field_7498; }

	public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }
	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) { return method_7329(stack, false, retainOwnership); }
	public class_1542 method_7329(class_1799 stack, boolean throwRandomly, boolean retainOwnership) {
		if (stack.method_7960()) return null;
		class_1542 e = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
		e.method_6982(40);
		if (retainOwnership) e.method_6981(this);
		// Throws straight along the look vector at 0.3; Minecraft adds a random spread and an
		// upward component.
		class_243 look = method_5720().method_1021(0.3);
		e.method_18799(look);
		if (!method_37908().field_9236) method_37908().method_8649(e);
		return e;
	}

	public Optional<class_4208> method_43122() { return lastDeathPos; }
	public void method_43120(Optional<class_4208> pos) { lastDeathPos = pos; }

	public Either<class_1658, class_3902> method_7269(class_2338 pos) {
		// Minecraft also refuses when the bed is obstructed or sleeping is not possible in this
		// dimension, and sets the spawn point.
		if (!method_37908().field_9236) {
			if (method_6113() || !method_5805()) return Either.left(class_1658.field_7527);
			if (method_37908().method_8530()) return Either.left(class_1658.field_7529);
			if (method_19538().method_1025(class_243.method_24955(pos)) > 9.0) return Either.left(class_1658.field_7531);
			if (!method_7337()) {
				class_243 c = class_243.method_24955(pos);
				List<class_1588> monsters = method_37908().method_8390(class_1588.class, new class_238(c.field_1352 - 8, c.field_1351 - 5, c.field_1350 - 8, c.field_1352 + 8, c.field_1351 + 5, c.field_1350 + 8), m -> m.method_7076(this));
				if (!monsters.isEmpty()) return Either.left(class_1658.field_7532);
			}
		}
		method_18403(pos);
		return Either.right(class_3902.field_17274);
	}

	@Override
	public class_1799 method_18808(class_1799 weapon) {
		if (!(weapon.method_7909() instanceof class_1811 w)) return class_1799.field_8037;
		if (w.method_20310().test(method_6079())) return method_6079();
		if (w.method_20310().test(method_6047())) return method_6047();
		for (int i = 0; i < inventory.method_5439(); i++) {
			class_1799 s = inventory.method_5438(i);
			if (w.method_19268().test(s)) return s;
		}
		return method_7337() ? new class_1799(class_1802.field_8107) : class_1799.field_8037;
	}

	public class_1269 method_7287(class_1297 entity, class_1268 hand) {
		if (method_7325()) return class_1269.field_5811;
		class_1799 stack = method_5998(hand), copy = stack.method_7972();
		class_1269 r = entity.method_5688(this, hand);
		if (r.method_23665()) {
			if (method_7337() && stack == method_5998(hand) && stack.method_7947() < copy.method_7947()) stack.method_7939(copy.method_7947());
			return r;
		}
		if (!stack.method_7960() && entity instanceof class_1309 le) {
			if (method_7337()) stack = copy;
			class_1269 r2 = stack.method_7920(this, le, hand);
			if (r2.method_23665()) {
				if (stack.method_7960() && !method_7337()) method_6122(hand, class_1799.field_8037);
				return r2;
			}
		}
		return class_1269.field_5811;
	}

	public void method_7324(class_1297 target) {
		// Flat attack-damage attribute only; Minecraft also scales by attack cooldown and adds
		// critical, sweep, knockback and enchantment effects.
		float dmg = (float) method_45325(class_5134.field_23721);
		if (target.method_5643(method_48923().method_48802(this), dmg)) method_6114(target);
	}

	@Override
	public class_1799 method_6118(class_1304 slot) {
		return switch (slot) {
			case field_6173 -> inventory.method_7391();
			case field_6171 -> inventory.field_7544.get(0);
			case field_48824 -> class_1799.field_8037;
			default -> inventory.field_7548.get(slot.method_5927());
		};
	}

	@Override
	public void method_5673(class_1304 slot, class_1799 stack) {
		switch (slot) {
			case field_6173 -> inventory.field_7547.set(inventory.field_7545, stack);
			case field_6171 -> inventory.field_7544.set(0, stack);
			case field_48824 -> {}
			default -> inventory.field_7548.set(slot.method_5927(), stack);
		}
	}

	@Override
	public void method_5652(class_2487 nbt) {
		// Writes only inventory, selected slot and food; Minecraft also saves experience,
		// abilities, ender chest items and more.
		super.method_5652(nbt);
		nbt.method_10566("Inventory", inventory.method_7384(new class_2499()));
		nbt.method_10569("SelectedItemSlot", inventory.field_7545);
		nbt.method_10569("foodLevel", hungerManager.method_7586());
		nbt.method_10548("foodSaturationLevel", hungerManager.method_7589());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		inventory.method_7397(nbt.method_10554("Inventory", 10));
		inventory.field_7545 = nbt.method_10550("SelectedItemSlot");
		if (nbt.method_10573("foodLevel", 99)) {
			hungerManager.method_7580(nbt.method_10550("foodLevel"));
			hungerManager.method_7581(nbt.method_10583("foodSaturationLevel"));
		}
	}

	public enum class_1658 { field_7528, field_7529, field_7531, field_7530, field_7527, field_7532 }
}
