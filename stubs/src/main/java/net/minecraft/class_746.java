// Stand-in for Minecraft 1.21.1 net.minecraft.client.network.ClientPlayerEntity (intermediary class_746).
package net.minecraft;

public class class_746 extends class_1657 {
	protected final class_310 field_3937;
	public final class_1657 serverPlayer;

	public class_746(class_310 client, class_638 world, class_1657 serverPlayer) {
		super(world, serverPlayer.method_24515(), serverPlayer.method_36454(), serverPlayer.getPlayerName(), serverPlayer.method_5667());
		this.field_3937 = client;
		this.serverPlayer = serverPlayer;
		syncFromServer();
	}

	public void syncFromServer() {
		method_5808(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321(), serverPlayer.method_36454(), serverPlayer.method_36455());
	}

	@Override
	public boolean method_5715() { return serverPlayer.method_5715(); }

	@Override
	public class_1661 method_31548() { return serverPlayer.method_31548(); }

	@Override
	public class_1799 method_6118(class_1304 slot) { return serverPlayer.method_6118(slot); }

	@Override
	public void method_5673(class_1304 slot, class_1799 stack) { serverPlayer.method_5673(slot, stack); }

	@Override
	public java.util.Optional<class_4208> method_43122() { return serverPlayer.method_43122(); }

	@Override
	public void method_7353(class_2561 message, boolean overlay) { serverPlayer.method_7353(message, overlay); }

	@Override
	public void method_43496(class_2561 message) { serverPlayer.method_43496(message); }

	@Override
	public void method_7346() {
		// The server player is closed by a direct call rather than by Minecraft's close-screen
		// packet, and the screen is then cleared as in Minecraft.
		super.method_7346();
		((class_3222) serverPlayer).method_14247();
		field_3937.method_1507(null);
	}
}
