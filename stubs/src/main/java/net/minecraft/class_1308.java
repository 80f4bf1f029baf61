// Stand-in for Minecraft 1.21.1 net.minecraft.entity.mob.MobEntity (intermediary class_1308).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	public class_1355 field_6201;
	protected class_1355 field_6185;
	protected class_1408 field_6189;
	protected class_1335 field_6207;
	protected class_1333 field_6206;
	protected class_1334 field_6204;
	private class_1309 target;
	private boolean aiDisabled, attacking, canPickUpLoot, persistent;
	private class_2338 positionTarget = class_2338.field_10980;
	private float positionTargetRange = -1.0f;
	private int ambientSoundChance;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.field_6201 = new class_1355();
		this.field_6185 = new class_1355();
		this.field_6206 = new class_1333(this);
		this.field_6207 = new class_1335(this);
		this.field_6204 = new class_1334(this);
		this.field_6189 = this.method_5965(world);
		if (world != null && !world.field_9236) this.method_5959();
	}

	public static class_5132.class_5133 method_26828() {
		return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23722);
	}

	protected void method_5959() {}
	protected class_1408 method_5965(class_1937 world) { return new class_1409(this, world); }
	public class_1408 method_5942() { return field_6189; }
	public class_1333 method_5988() { return field_6206; }
	public class_1335 method_5962() { return field_6207; }
	public class_1334 method_5993() { return field_6204; }

	@Override
	protected final void method_6023() {
		// Ticks both goal selectors fully every tick; the game alternates full ticks with
		// goal-only ones.
		if (aiDisabled) return;
		field_6185.method_6275();
		field_6201.method_6275();
		field_6189.method_6360();
		method_5958();
		field_6207.method_6240();
		field_6206.method_6231();
		field_6204.method_6234();
	}
	protected void method_5958() {}

	@Override
	public void method_5670() {
		super.method_5670();
		// Only the server rolls for ambient sounds here; the game rolls on both sides.
		if (method_5805() && !method_37908().field_9236 && field_5974.method_43048(1000) < ambientSoundChance++) {
			ambientSoundChance = -method_5970();
			method_5966();
		}
	}
	public int method_5970() { return 80; }
	public void method_5966() {
		class_3414 s = method_5994();
		if (s != null) method_5783(s, method_6107(), method_6017());
	}
	protected class_3414 method_5994() { return null; }
	protected void method_18409() {}

	public class_1309 method_5968() { return target; }
	public class_1309 method_59664() { return method_18868().method_18904(class_4140.field_22355).orElse(null); }
	public void method_5980(class_1309 target) { this.target = target; }
	public void method_5977(boolean d) { aiDisabled = d; }
	public boolean method_5987() { return aiDisabled; }
	public void method_19540(boolean a) { attacking = a; }
	public boolean method_6510() { return attacking; }
	public void method_5952(boolean c) { canPickUpLoot = c; }
	public boolean method_20820(class_1799 stack) { return true; }
	public void method_7217(boolean baby) {}

	public class_2338 method_18412() { return positionTarget; }
	public float method_18413() { return positionTargetRange; }
	public boolean method_18410() { return positionTargetRange != -1.0f; }
	public boolean method_18411() { return method_18407(method_24515()); }
	public boolean method_18407(class_2338 pos) {
		return positionTargetRange == -1.0f || positionTarget.method_10262(pos) < positionTargetRange * positionTargetRange;
	}

	public boolean method_42150(class_1309 target) {
		double r = method_17681() * 2.0;
		return method_5858(target) <= r * r + target.method_17681();
	}

	/**
	 * Skips the game's random follow-range bonus and left-handed roll.
	 */
	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) { return entityData; }

	@Override
	public final class_1269 method_5688(class_1657 player, class_1268 hand) {
		// Skips the game's leash and held-item steps before method_5992.
		if (!method_5805()) return class_1269.field_5811;
		return method_5992(player, hand);
	}
	protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10556("CanPickUpLoot", canPickUpLoot);
		nbt.method_10556("PersistenceRequired", persistent);
		if (aiDisabled) nbt.method_10556("NoAI", true);
		class_2499 items = new class_2499();
		// Saves all seven slots in one Equipment list; the game uses separate hand and armor
		// lists.
		for (class_1799 s : equipment) items.add(s.method_7960() ? new class_2487() : s.method_57358(method_56673()));
		nbt.method_10566("Equipment", items);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		canPickUpLoot = nbt.method_10577("CanPickUpLoot");
		persistent = nbt.method_10577("PersistenceRequired");
		aiDisabled = nbt.method_10577("NoAI");
		class_2499 items = nbt.method_10554("Equipment", 10);
		for (int i = 0; i < items.size() && i < equipment.length; i++) equipment[i] = class_1799.method_57359(method_56673(), items.method_10602(i));
	}
}
