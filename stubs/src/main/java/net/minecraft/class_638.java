// Stand-in for Minecraft 1.21.1 net.minecraft.client.world.ClientWorld (intermediary class_638).
package net.minecraft;

public class class_638 extends class_1937 {
	private final class_310 field_3729;

	public class_638(class_310 client, class_3218 serverWorld) {
		super(serverWorld.method_27983(), serverWorld.method_30349(), true, serverWorld.getData());
		this.field_3729 = client;
	}

	@Override
	public boolean method_8649(class_1297 entity) {
		return false;
	}

	/**
	 * except is ignored and the sound always plays, while Minecraft plays it only when except is
	 * the client's player.
	 */
	@Override
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		field_3729.method_1483().method_4873(new class_1109(sound, category, volume, pitch, field_9229, x, y, z));
	}
}
