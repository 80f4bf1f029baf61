// Stand-in for Minecraft 1.21.1 net.minecraft.entity.Entity (intermediary class_1297).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;

public abstract class class_1297 implements class_5568, class_2165, AttachmentTarget {
	private static final AtomicInteger CURRENT_ID = new AtomicInteger();
	private final class_1299<?> type;
	private class_1937 world;
	private int id = CURRENT_ID.incrementAndGet();
	protected UUID field_6021 = UUID.randomUUID();
	public int field_6012;
	protected final class_5819 field_5974 = class_5819.method_43047();
	protected final class_2945 field_6011;
	public boolean field_6037;
	private double x, y, z;
	private float yaw, pitch;
	private class_243 velocity = class_243.field_1353;
	private boolean onGround = true, removed, silent, sneaking;
	private class_5529 removalReason;
	protected boolean field_5957;
	private class_1297 vehicle;
	private final List<class_1297> passengers = new ArrayList<>();
	private class_2561 customName;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		class_2945.class_9222 b = new class_2945.class_9222(this);
		this.method_5693(b);
		this.field_6011 = b.method_56914();
	}

	protected abstract void method_5693(class_2945.class_9222 builder);
	protected abstract void method_5749(class_2487 nbt);
	protected abstract void method_5652(class_2487 nbt);

	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public void method_51502(class_1937 w) { this.world = w; }
	public int method_5628() { return id; }
	public UUID method_5667() { return field_6021; }
	public String method_5845() { return field_6021.toString(); }
	public class_5819 method_59922() { return field_5974; }

	public void method_5773() { method_5670(); }
	/**
	 * Only counts age here; Minecraft's base tick also updates fire, fluids, portals and void
	 * damage.
	 */
	public void method_5670() { field_6012++; }

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
	public class_2338 method_23312() { return class_2338.method_49637(x, y - 0.2, z); }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	public void method_23327(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * Moves the coordinates only; Minecraft also recomputes the bounding box.
	 */
	public void method_5814(double x, double y, double z) { method_23327(x, y, z); }
	public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }
	public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); this.yaw = yaw; this.pitch = pitch; }
	public void method_5725(class_2338 pos, float yaw, float pitch) { method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, pitch); }
	/**
	 * Across worlds this moves the same object; Minecraft copies a non-player entity into the
	 * target world and removes the original.
	 */
	public boolean method_48105(class_3218 w, double x, double y, double z, Set<?> flags, float yaw, float pitch) {
		method_5808(x, y, z, yaw, pitch);
		if (w != world) { world = w; w.method_8649(this); }
		return true;
	}

	public float method_17681() { return type == null ? 0.6f : type.method_17685(); }
	public float method_17682() { return type == null ? 1.8f : type.method_17686(); }
	public float method_5751() { return method_17682() * 0.85f; }
	public double method_23320() { return y + method_5751(); }
	public class_243 method_33571() { return new class_243(x, method_23320(), z); }
	/**
	 * Ignores tickDelta, as does method_5828; Minecraft interpolates from the previous position
	 * and rotation.
	 */
	public class_243 method_5836(float tickDelta) { return method_33571(); }
	public class_238 method_5829() { double w = method_17681() / 2; return new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w); }
	public class_243 method_5631(float pitch, float yaw) {
		float f = pitch * 0.017453292f, g = -yaw * 0.017453292f, h = class_3532.method_15362(g), i = class_3532.method_15374(g), j = class_3532.method_15362(f), k = class_3532.method_15374(f);
		return new class_243(i * j, -k, h * j);
	}
	public class_243 method_5720() { return method_5631(pitch, yaw); }
	public class_243 method_5828(float tickDelta) { return method_5720(); }
	public class_2350 method_5735() { return class_2350.method_10150(yaw); }
	/**
	 * Ignores includeFluids; Minecraft picks the fluid handling from it.
	 */
	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		class_243 s = method_5836(tickDelta), e = s.method_1019(method_5828(tickDelta).method_1021(maxDistance));
		return world.method_17742(new class_3959(s, e, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, this));
	}

	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 v) { velocity = v; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_5762(double x, double y, double z) { velocity = velocity.method_1031(x, y, z); field_6007 = true; }
	public boolean field_6007;
	public boolean method_24828() { return onGround; }
	public boolean method_5799() { return field_5957; }

	public float method_5739(class_1297 e) { return (float) Math.sqrt(method_5858(e)); }
	public double method_5858(class_1297 e) { return method_5649(e.x, e.y, e.z); }
	public double method_5707(class_243 v) { return method_5649(v.field_1352, v.field_1351, v.field_1350); }
	public double method_5649(double x, double y, double z) { double a = this.x - x, b = this.y - y, c = this.z - z; return a * a + b * b + c * c; }
	public boolean method_24516(class_1297 e, double r) { return method_5858(e) < r * r; }

	public boolean method_5805() { return !removed; }
	public boolean method_31481() { return removed; }
	public void method_5650(class_5529 reason) { method_31745(reason); }
	public void method_31745(class_5529 reason) { if (removalReason == null) removalReason = reason; removed = true; method_5772(); if (vehicle != null) method_5848(); method_36209(); }
	public void method_31472() { method_5650(class_5529.field_26999); }
	public void method_36209() {}
	/**
	 * Only removal counts here; Minecraft also checks the invulnerable flag and fire and fall
	 * immunity.
	 */
	public boolean method_5679(class_1282 source) { return removed; }
	/**
	 * Returns true when not invulnerable; the base Entity in Minecraft always returns false.
	 */
	public boolean method_5643(class_1282 source, float amount) { return !method_5679(source); }
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; }
	public class_8109 method_48923() { return world.method_48963(); }
	public void method_5711(byte status) {}
	public boolean method_5874(class_3218 world, class_1309 other) { return true; }
	public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

	public class_3419 method_5634() { return class_3419.field_15254; }
	public void method_5783(class_3414 sound, float volume, float pitch) {
		if (!silent && sound != null) world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
	}
	public boolean method_5715() { return sneaking; }
	public void method_5660(boolean s) { sneaking = s; }
	public boolean method_18276() { return sneaking; }
	public boolean method_7325() { return false; }

	public class_2561 method_5477() { return customName != null ? customName : method_23315(); }
	protected class_2561 method_23315() { return type.method_5897(); }
	public class_2561 method_5476() { return method_5477(); }
	public void method_5665(class_2561 name) { customName = name; }
	public void method_43496(class_2561 message) {}
	public int method_5691() { return 0; }
	public boolean method_5687(int level) { return method_5691() >= level; }
	public class_2168 method_5671() {
		return new class_2168(this, method_19538(), new class_241(pitch, yaw), world instanceof class_3218 sw ? sw : null, 0, method_5477().getString(), method_5476(), world == null ? null : world.method_8503(), this);
	}
	public class_5455 method_56673() { return world.method_30349(); }

	/**
	 * Ignores force and checks only for a direct loop; Minecraft walks the whole vehicle chain and
	 * asks whether riding is allowed.
	 */
	public boolean method_5873(class_1297 entity, boolean force) {
		if (entity == vehicle || entity == this || entity.vehicle == this) return false;
		if (vehicle != null) method_5848();
		vehicle = entity;
		entity.passengers.add(this);
		return true;
	}
	public void method_5842() { method_18799(class_243.field_1353); method_5773(); if (vehicle != null) vehicle.method_24201(this); }
	public void method_24201(class_1297 p) { if (passengers.contains(p)) p.method_5814(x, y + method_17682(), z); }
	public void method_5848() {
		if (vehicle != null) { class_1297 v = vehicle; vehicle = null; v.passengers.remove(this); }
	}
	public void method_5772() { for (class_1297 p : new ArrayList<>(passengers)) p.method_5848(); }
	public List<class_1297> method_5685() { return List.copyOf(passengers); }
	public boolean method_5782() { return !passengers.isEmpty(); }
	public boolean method_5703(java.util.function.Predicate<class_1297> p) { return passengers.stream().anyMatch(p); }
	public boolean method_5765() { return vehicle != null; }
	public class_1297 method_5854() { return vehicle; }

	public boolean method_5662(class_2487 nbt) {
		// Refuses every removed entity; Minecraft refuses only removal reasons that are not saved,
		// and checks this in method_5786.
		if (removed || vehicle != null) return false;
		return method_5786(nbt);
	}
	public boolean method_5786(class_2487 nbt) {
		String id = method_5653();
		if (id == null) return false;
		nbt.method_10582("id", id);
		method_5647(nbt);
		return true;
	}
	public String method_5653() { class_2960 id = class_1299.method_5890(type); return type == null || !type.method_5893() || id == null ? null : id.toString(); }
	/**
	 * Saves fewer keys than Minecraft, which also writes fall distance, fire, air, gravity,
	 * glowing and tags.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		nbt.method_10566("Pos", doubles(x, y, z));
		nbt.method_10566("Motion", doubles(velocity.field_1352, velocity.field_1351, velocity.field_1350));
		class_2499 rot = new class_2499();
		rot.add(class_2494.method_23244(yaw));
		rot.add(class_2494.method_23244(pitch));
		nbt.method_10566("Rotation", rot);
		nbt.method_10556("OnGround", onGround);
		nbt.method_25927("UUID", field_6021);
		// Stored as plain text; Minecraft stores serialized JSON text.
		if (customName != null) nbt.method_10582("CustomName", customName.getString());
		if (silent) nbt.method_10556("Silent", true);
		method_5652(nbt);
		if (!passengers.isEmpty()) {
			class_2499 list = new class_2499();
			for (class_1297 p : passengers) { class_2487 c = new class_2487(); if (p.method_5786(c)) list.add(c); }
			nbt.method_10566("Passengers", list);
		}
		return nbt;
	}
	private static class_2499 doubles(double... v) {
		class_2499 l = new class_2499();
		for (double d : v) l.add(class_2489.method_23241(d));
		return l;
	}
	public void method_5651(class_2487 nbt) {
		class_2499 pos = nbt.method_10554("Pos", 6), mo = nbt.method_10554("Motion", 6), rot = nbt.method_10554("Rotation", 5);
		if (pos.size() == 3) method_5814(pos.method_10611(0), pos.method_10611(1), pos.method_10611(2));
		// Motion is kept as saved; Minecraft zeroes any component above 10 in size.
		if (mo.size() == 3) method_18800(mo.method_10611(0), mo.method_10611(1), mo.method_10611(2));
		if (rot.size() == 2) { yaw = rot.method_10604(0); pitch = rot.method_10604(1); }
		onGround = nbt.method_10577("OnGround");
		if (nbt.method_25928("UUID")) field_6021 = nbt.method_25926("UUID");
		if (nbt.method_10573("CustomName", 8)) customName = class_2561.method_43470(nbt.method_10558("CustomName"));
		silent = nbt.method_10577("Silent");
		method_5749(nbt);
	}

	public enum class_5529 { field_26998, field_26999, field_27000, field_27001, field_27002 }
}
