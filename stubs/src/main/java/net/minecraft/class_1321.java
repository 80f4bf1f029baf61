// Stand-in for Minecraft 1.21.1 net.minecraft.entity.passive.TameableEntity (intermediary class_1321).
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 implements class_6025 {
	private UUID ownerUuid;
	private boolean tamed, sitting, inSittingPose;

	protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

	public class_1924 method_48926() { return method_37908(); }
	public UUID method_6139() { return ownerUuid; }
	public void method_6174(UUID uuid) { ownerUuid = uuid; }
	public boolean method_6181() { return tamed; }
	public void method_6173(boolean tamed, boolean updateAttributes) {
		this.tamed = tamed;
		if (updateAttributes) method_56996();
	}
	protected void method_56996() {}
	/**
	 * Skips the game's tame-animal criterion for server players.
	 */
	public void method_6170(class_1657 player) {
		method_6173(true, true);
		method_6174(player.method_5667());
	}
	public boolean method_6171(class_1309 entity) { return entity == method_35057(); }
	public boolean method_6172() { return inSittingPose; }
	public void method_6179(boolean s) { inSittingPose = s; }
	public boolean method_24345() { return sitting; }
	public void method_24346(boolean s) { sitting = s; }

	@Override
	public boolean method_18395(class_1309 target) { return !method_6171(target) && super.method_18395(target); }

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid);
		nbt.method_10556("Sitting", sitting);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// An owner saved as a name is not converted here, unlike the game.
		if (nbt.method_25928("Owner")) {
			ownerUuid = nbt.method_25926("Owner");
			method_6173(true, false);
		}
		sitting = nbt.method_10577("Sitting");
		method_6179(sitting);
	}
}
