// Stand-in for Minecraft 1.21.1 net.minecraft.entity.LivingEntity (intermediary class_1309).
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
	private final class_5131 attributes;
	private final Map<class_6880<class_1291>, class_1293> activeStatusEffects = new LinkedHashMap<>();
	protected final class_1799[] equipment = new class_1799[7];
	protected class_4095<?> field_18321;
	private float health;
	public boolean field_6272;
	public int field_6235, field_6254, field_6213, field_6008;
	public boolean field_6252;
	protected boolean field_6282;
	public class_1268 field_6266;
	private class_1309 attacker, attacking;
	private int lastAttackedTime, lastAttackTime;
	private class_1282 lastDamageSource;
	protected float field_6253;
	protected class_1799 field_6277 = class_1799.field_8037;
	private class_1268 activeHand;
	protected int field_6222;
	private class_2338 sleepingPosition;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		Arrays.fill(equipment, class_1799.field_8037);
		this.attributes = new class_5131(class_5135.method_26873(type), this::method_6128);
		this.health = this.method_6063();
		class_2487 init = new class_2487();
		init.method_10566("memories", new class_2487());
		this.field_18321 = this.method_18867(new Dynamic<>(class_2509.field_11560, init));
	}

	/**
	 * Adds five attributes; the game's living defaults add many more, such as scale and step
	 * height.
	 */
	public static class_5132.class_5133 method_26827() {
		return class_5132.method_26861().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719)
			.method_26867(class_5134.field_23724).method_26867(class_5134.field_23725);
	}

	protected void method_5693(class_2945.class_9222 builder) {}

	protected class_4095.class_5303<?> method_28306() { return class_4095.method_28311(ImmutableList.of(), ImmutableList.of()); }
	protected class_4095<?> method_18867(Dynamic<?> dynamic) { return this.method_28306().method_28335(dynamic); }
	public class_4095<?> method_18868() { return field_18321; }

	public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.method_45329(attribute); }
	public double method_45325(class_6880<class_1320> attribute) { return attributes.method_26852(attribute); }
	public double method_45326(class_6880<class_1320> attribute) { class_1324 i = method_5996(attribute); return i == null ? 0 : i.method_6201(); }
	protected void method_6128(class_1324 instance) {
		if (instance.method_6198() == class_5134.field_23716 && health > method_6063()) health = method_6063();
	}

	public float method_6032() { return health; }
	public void method_6033(float h) { health = class_3532.method_15363(h, 0, method_6063()); }
	public float method_6063() { return (float) method_45325(class_5134.field_23716); }
	public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }
	public boolean method_29504() { return health <= 0; }
	public boolean method_5805() { return !method_31481() && health > 0; }
	public int method_6096() { return class_3532.method_15357(method_45325(class_5134.field_23724)); }
	public boolean method_6113() { return sleepingPosition != null; }
	public void method_18403(class_2338 pos) { sleepingPosition = pos; method_5814(pos.method_10263() + 0.5, pos.method_10264() + 0.6875, pos.method_10260() + 0.5); }
	public void method_18400() { sleepingPosition = null; }
	public boolean method_6109() { return false; }

	@Override
	public void method_5773() {
		super.method_5773();
		tickActiveItem();
		method_6007();
	}

	@Override
	public void method_5670() {
		super.method_5670();
		if (field_6235 > 0) field_6235--;
		if (field_6008 > 0) field_6008--;
		if (method_29504()) method_6108();
		if (attacker != null && (!attacker.method_5805() || field_6012 - lastAttackedTime > 100)) attacker = null;
		if (attacking != null && (!attacking.method_5805() || field_6012 - lastAttackTime > 100)) attacking = null;
		activeStatusEffects.values().removeIf(e -> !e.method_5585(this));
	}

	/**
	 * Skips the game's jumping and travel steps, running only AI and method_6070.
	 */
	public void method_6007() {
		if (!method_29504() && !method_37908().field_9236) method_6023();
		method_6070();
	}

	protected void method_6023() {}
	protected void method_6070() {}

	protected void method_6108() {
		if (++field_6213 >= 20 && !method_37908().field_9236 && !method_31481()) {
			method_37908().method_8421(this, (byte) 60);
			method_5650(class_5529.field_26998);
		}
	}

	public boolean method_33190() { return true; }
	public boolean method_18395(class_1309 target) {
		return target instanceof class_1657 && method_37908().method_8407() == class_1267.field_5801 ? false : target.method_33190();
	}
	/**
	 * True for any entity in the same world; the game also limits distance and casts a block ray.
	 */
	public boolean method_6057(class_1297 entity) { return entity.method_37908() == method_37908(); }

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		// Has no shield block, knockback, cooldown-bypass tag, totem or ALLOW_DEATH event, all of
		// which the game's damage handles.
		if (method_5679(source) || method_37908().field_9236 || method_29504()) return false;
		if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
		if (method_6113()) method_18400();
		boolean fresh = true;
		if (field_6008 > 10) {
			if (amount <= field_6253) return false;
			method_6074(source, amount - field_6253);
			field_6253 = amount;
			fresh = false;
		} else {
			field_6253 = amount;
			field_6008 = 20;
			method_6074(source, amount);
			field_6254 = field_6235 = 10;
		}
		lastDamageSource = source;
		class_1297 a = source.method_5529();
		if (a instanceof class_1309 la) {
			method_6015(la);
			la.method_6114(this);
		}
		if (fresh) method_37908().method_8421(this, (byte) 2);
		if (method_29504()) {
			class_3414 s = method_6002();
			if (s != null) method_5783(s, method_6107(), method_6017());
			method_6078(source);
		} else if (fresh) {
			class_3414 s = method_6011(source);
			if (s != null) method_5783(s, method_6107(), method_6017());
		}
		return true;
	}

	protected void method_6074(class_1282 source, float amount) {
		// Only armor reduces damage here; the game also applies resistance, enchantments and
		// absorption.
		amount = method_6132(source, amount);
		if (amount != 0) method_6033(health - amount);
	}

	protected float method_6132(class_1282 source, float amount) {
		// The source is ignored, so damage the game lets bypass armor is still reduced.
		float armor = method_6096(), tough = (float) method_45325(class_5134.field_23725);
		float f = 2.0f + tough / 4.0f;
		float g = class_3532.method_15363(armor - amount / f, armor * 0.2f, 20.0f);
		return amount * (1.0f - g / 25.0f);
	}

	/**
	 * Always false; the game checks for a raised shield facing the source.
	 */
	public boolean method_6061(class_1282 source) { return false; }
	public class_1282 method_6081() { return lastDamageSource; }

	public void method_6078(class_1282 source) {
		if (method_31481() || field_6272) return;
		field_6272 = true;
		class_1297 killer = source.method_5529();
		if (killer != null && method_37908() instanceof class_3218 sw) killer.method_5874(sw, this);
		// Drops loot even when the killer's method_5874 returned false; the game then skips drops.
		if (method_37908() instanceof class_3218 sw) method_16080(sw, source);
		method_37908().method_8421(this, (byte) 3);
		ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
	}

	/**
	 * Only calls method_16078; the game also drops loot-table items, equipment and experience.
	 */
	protected void method_16080(class_3218 world, class_1282 source) { method_16078(); }
	protected void method_16078() {}

	/**
	 * Deals attack damage here; the game's living entity only records the target and returns
	 * false.
	 */
	public boolean method_6121(class_1297 target) {
		float dmg = (float) method_45325(class_5134.field_23721);
		boolean ok = target.method_5643(method_48923().method_48812(this), dmg);
		if (ok) method_6114(target);
		return ok;
	}

	public void method_6114(class_1297 target) {
		if (target instanceof class_1309 l) attacking = l; else attacking = null;
		lastAttackTime = field_6012;
	}
	public class_1309 method_6065() { return attacker; }
	public void method_6015(class_1309 a) { attacker = a; lastAttackedTime = field_6012; }
	public class_1309 method_6052() { return attacking; }

	protected class_3414 method_6011(class_1282 source) { return null; }
	protected class_3414 method_6002() { return null; }
	protected float method_6107() { return 1.0f; }
	public float method_6017() { return (field_5974.method_43057() - field_5974.method_43057()) * 0.2f + 1.0f; }

	public boolean method_6092(class_1293 effect) { return method_37908().field_9236 ? false : method_37222(effect, null); }
	/**
	 * Replaces the old effect outright and checks no immunity; the game upgrades it, keeping a
	 * weaker one hidden.
	 */
	public boolean method_37222(class_1293 effect, class_1297 source) {
		class_1293 old = activeStatusEffects.get(effect.method_5579());
		if (old == null || effect.method_5578() > old.method_5578() || effect.method_5578() == old.method_5578() && (effect.method_48559() || !old.method_48559() && effect.method_5584() > old.method_5584())) {
			activeStatusEffects.put(effect.method_5579(), effect);
			return true;
		}
		return false;
	}
	public boolean method_6059(class_6880<class_1291> effect) { return activeStatusEffects.containsKey(effect); }
	public class_1293 method_6112(class_6880<class_1291> effect) { return activeStatusEffects.get(effect); }
	public boolean method_6016(class_6880<class_1291> effect) { return activeStatusEffects.remove(effect) != null; }
	public boolean method_6012() {
		if (method_37908().field_9236) return false;
		boolean any = !activeStatusEffects.isEmpty();
		activeStatusEffects.clear();
		return any;
	}

	public class_1799 method_6118(class_1304 slot) { return equipment[slot.ordinal()]; }
	public void method_5673(class_1304 slot, class_1799 stack) { equipment[slot.ordinal()] = stack == null ? class_1799.field_8037 : stack; }
	public Iterable<class_1799> method_5877() { return List.of(method_6118(class_1304.field_6173), method_6118(class_1304.field_6171)); }
	public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }
	public void method_6122(class_1268 hand, class_1799 stack) { method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack); }
	public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
	public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
	/**
	 * Only armor items get their slot; the game also places shields, elytra and heads.
	 */
	public class_1304 method_32326(class_1799 stack) { return stack.method_7909() instanceof class_1738 armor ? armor.method_7685() : class_1304.field_6173; }
	public class_1799 method_18808(class_1799 stack) { return class_1799.field_8037; }

	public void method_6019(class_1268 hand) {
		class_1799 s = method_5998(hand);
		if (s.method_7960() || method_6115()) return;
		field_6277 = s;
		activeHand = hand;
		field_6222 = s.method_7935(this);
	}
	public boolean method_6115() { return !field_6277.method_7960(); }
	public class_1268 method_6058() { return activeHand == null ? class_1268.field_5808 : activeHand; }
	public void method_6021() { field_6277 = class_1799.field_8037; activeHand = null; field_6222 = 0; }
	private void tickActiveItem() {
		if (!method_6115()) return;
		// Compares stacks by identity; the game compares items and keeps using a matching copy.
		if (method_5998(method_6058()) != field_6277) { method_6021(); return; }
		if (--field_6222 <= 0 && !method_37908().field_9236) {
			class_1799 r = field_6277.method_7910(method_37908(), this);
			if (r != field_6277) method_6122(method_6058(), r);
			method_6021();
		}
	}
	public class_1799 method_18866(class_1937 world, class_1799 stack, class_4174 food) {
		for (class_4174.class_9423 e : food.comp_2495()) if (world.field_9229.method_43057() < e.comp_2497()) method_6092(new class_1293(e.comp_2496()));
		if (!(this instanceof class_1657 p && p.method_7337())) stack.method_7934(1);
		return stack;
	}

	public void method_6104(class_1268 hand) { field_6252 = true; field_6266 = hand; }
	public void method_6103(class_1297 item, int count) {}

	@Override
	public void method_5652(class_2487 nbt) {
		nbt.method_10548("Health", health);
		nbt.method_10575("HurtTime", (short) field_6235);
		nbt.method_10575("DeathTime", (short) field_6213);
		nbt.method_10566("attributes", attributes.method_26855());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		if (nbt.method_10573("attributes", 9)) attributes.method_26850(nbt.method_10554("attributes", 10));
		if (nbt.method_10573("Health", 99)) health = nbt.method_10583("Health");
		field_6235 = nbt.method_10568("HurtTime");
		field_6213 = nbt.method_10568("DeathTime");
	}
}
