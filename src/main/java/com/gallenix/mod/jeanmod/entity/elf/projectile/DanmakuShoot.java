/*
 * Collects shot settings through chained setters and fires them with fanShapedShot. The setters
 * only store values, but setRandomColor and setRandomType read the world's random source, so
 * setWorld must be called before them. Unset color and type stay 0, and the other settings keep
 * their field defaults. Each fanShapedShot call creates new EntityDanmaku instances from the
 * current settings, so one builder can fire more than once.
 */
package com.gallenix.mod.jeanmod.entity.elf.projectile;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;

/**
 * Fluent builder for danmaku shots; fanShapedShot fires fanNum bullets spread evenly over yawTotal radians,
 * centred on the line from the thrower's eyes to the target.
 */
public class DanmakuShoot {
	private class_1937 world;
	private class_1309 thrower;
	private class_1309 target;
	private int color;
	private int type;
	private float damage = 2.0F;
	private float gravity = 0.01F;
	private float velocity = 0.6F;
	private float inaccuracy = 0.2F;
	private int fanNum = 1;
	/**
	 * yawTotal is in radians, and with the default 0 every bullet of a fan flies along the same
	 * line.
	 */
	private double yawTotal = 0.0;

	public static DanmakuShoot create() {
		return new DanmakuShoot();
	}

	public DanmakuShoot setWorld(class_1937 world) {
		this.world = world;
		return this;
	}

	public DanmakuShoot setThrower(class_1309 thrower) {
		this.thrower = thrower;
		return this;
	}

	public DanmakuShoot setTarget(class_1309 target) {
		this.target = target;
		return this;
	}

	public DanmakuShoot setRandomColor() {
		this.color = this.world.field_9229.method_43048(EntityDanmaku.COLOR_COUNT);
		return this;
	}

	public DanmakuShoot setRandomType() {
		this.type = this.world.field_9229.method_43048(EntityDanmaku.TYPE_COUNT);
		return this;
	}

	public DanmakuShoot setDamage(float damage) {
		this.damage = damage;
		return this;
	}

	public DanmakuShoot setGravity(float gravity) {
		this.gravity = gravity;
		return this;
	}

	public DanmakuShoot setVelocity(float velocity) {
		this.velocity = velocity;
		return this;
	}

	public DanmakuShoot setInaccuracy(float inaccuracy) {
		this.inaccuracy = inaccuracy;
		return this;
	}

	public DanmakuShoot setFanNum(int fanNum) {
		this.fanNum = fanNum;
		return this;
	}

	public DanmakuShoot setYawTotal(double yawTotal) {
		this.yawTotal = yawTotal;
		return this;
	}

	public void fanShapedShot() {
		// Nothing is fired when world, thrower or target is missing, when field_9236 is set on the
		// world, or when fanNum is below 1.
		if (this.world == null || this.world.field_9236 || this.thrower == null || this.target == null || this.fanNum < 1) {
			return;
		}
		// Bullets start 0.1 below the thrower's eye height and aim at half the target's height, so
		// aim runs from that spawn point to the middle of the target.
		double eyeY = this.thrower.method_23320() - 0.1;
		class_243 aim = new class_243(this.target.method_23317() - this.thrower.method_23317(),
				this.target.method_23318() + this.target.method_17682() * 0.5 - eyeY,
				this.target.method_23321() - this.thrower.method_23321());
		// One bullet goes straight at the target; more are spaced evenly from -yawTotal/2 to +yawTotal/2.
		double step = this.fanNum > 1 ? this.yawTotal / (this.fanNum - 1) : 0.0;
		// For example, fanNum 3 with yawTotal 0.6 gives a step of 0.3 and yaws of -0.3, 0 and 0.3.
		double yaw = this.fanNum > 1 ? -this.yawTotal / 2 : 0.0;
		for (int i = 0; i < this.fanNum; i++, yaw += step) {
			double cos = Math.cos(yaw);
			double sin = Math.sin(yaw);
			EntityDanmaku danmaku = new EntityDanmaku(this.world, this.thrower, this.damage, this.gravity, this.color, this.type);
			danmaku.method_5814(this.thrower.method_23317(), eyeY, this.thrower.method_23321());
			// The horizontal part of aim is rotated by yaw about the vertical axis, and its
			// vertical part is kept. Yaw 0 leaves aim unchanged, so a single bullet heads at the
			// target, spread only by inaccuracy.
			danmaku.method_7485(aim.field_1352 * cos + aim.field_1350 * sin, aim.field_1351, aim.field_1350 * cos - aim.field_1352 * sin, this.velocity, this.inaccuracy);
			this.world.method_8649(danmaku);
		}
	}
}
