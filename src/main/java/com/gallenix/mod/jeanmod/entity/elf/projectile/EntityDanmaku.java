/*
 * A thrown projectile that carries its own damage, gravity, colour index and type index. The
 * second constructor takes these from DanmakuShoot, and method_7490 hands the stored gravity to
 * the base projectile's motion. Entity hits deal the stored damage, block hits only remove the
 * bullet, and the four values are saved to and loaded from NBT under fixed keys.
 */
package com.gallenix.mod.jeanmod.entity.elf.projectile;

import com.gallenix.mod.jeanmod.datagen.InitDamage;
import com.gallenix.mod.jeanmod.entity.ModEntities;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1682;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7924;

/**
 * A danmaku bullet: flies straight (or falls with its own gravity), hurts the first entity it hits with
 * the jean:danmaku damage type and disappears on any hit.
 */
public class EntityDanmaku extends class_1682 {
	/**
	 * These are the bounds for the random indices DanmakuShoot draws, so color is 0..12 and type
	 * is 0..7.
	 */
	public static final int COLOR_COUNT = 13;
	public static final int TYPE_COUNT = 8;
	private float damage = 2.0F;
	/**
	 * The registry constructor leaves gravity at 0, and the thrower constructor replaces it with
	 * the value passed in, which defaults to 0.01 in DanmakuShoot.
	 */
	private float gravity = 0.0F;
	private int color;
	private int danmakuType;

	public EntityDanmaku(class_1299<? extends EntityDanmaku> type, class_1937 world) {
		super(type, world);
	}

	public EntityDanmaku(class_1937 world, class_1309 thrower, float damage, float gravity, int color, int danmakuType) {
		super(ModEntities.DANMAKU, thrower, world);
		this.damage = damage;
		this.gravity = gravity;
		this.color = color;
		this.danmakuType = danmakuType;
	}

	@Override
	protected double method_7490() {
		return this.gravity;
	}

	@Override
	protected void method_7454(class_3966 hit) {
		super.method_7454(hit);
		if (!this.method_37908().field_9236) {
			// The damage source is built from the jean:danmaku entry of the world's damage type
			// registry, with this bullet and method_24921 as its entities. The bullet is removed
			// whether or not the hit entity took damage.
			hit.method_17782().method_5643(new class_1282(this.method_37908().method_30349().method_30530(class_7924.field_42534).method_40290(InitDamage.DANMAKU), this, this.method_24921()), this.damage);
			this.method_31472();
		}
	}

	@Override
	protected void method_24920(class_3965 hit) {
		super.method_24920(hit);
		if (!this.method_37908().field_9236) {
			this.method_31472();
		}
	}

	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10548("Damage", this.damage);
		nbt.method_10548("Gravity", this.gravity);
		nbt.method_10569("Color", this.color);
		nbt.method_10569("DanmakuType", this.danmakuType);
	}

	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// A key missing from the NBT reads back as 0, so a bullet loaded without these keys deals
		// no damage and has no gravity.
		this.damage = nbt.method_10583("Damage");
		this.gravity = nbt.method_10583("Gravity");
		this.color = nbt.method_10550("Color");
		this.danmakuType = nbt.method_10550("DanmakuType");
	}
}
