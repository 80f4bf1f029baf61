// Stand-in for Minecraft 1.21.1 net.minecraft.server.network.ServerPlayerEntity (intermediary class_3222).
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public static BiConsumer<class_3222, class_1703> screenListener;
	public final List<String> messages = new ArrayList<>();
	public class_2561 lastMessage;
	public final MinecraftServer field_13995;
	public final class_3244 field_13987;
	/**
	 * Defaults to level 4; Minecraft reads the level from the server's operator list.
	 */
	public int permissionLevel = 4;
	public Object openedScreenData;
	public class_2561 openedScreenTitle;
	private final String name;
	private int syncId;

	public class_3222(MinecraftServer server, class_3218 world, String name) {
		super(world, new class_2338(0, 64, 0), 0.0F, name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		this.field_13995 = server;
		this.field_13987 = new class_3244(this);
		this.name = name;
		method_5814(0.5, 64, 0.5);
	}

	public void record(String line) {
		messages.add(line);
		System.out.println(line);
	}

	@Override
	public void method_7353(class_2561 message, boolean overlay) {
		lastMessage = message;
		// Logs to the message list and standard output instead of sending a packet.
		record((overlay ? "[actionbar] " : "") + message.getString());
	}

	public void method_43502(class_2561 message, boolean overlay) {
		method_7353(message, overlay);
	}

	public int method_5691() {
		return permissionLevel;
	}

	public boolean method_5687(int level) {
		return permissionLevel >= level;
	}

	@Override
	public class_2168 method_5671() {
		return new class_2168(this, method_19538(), new class_241(method_36455(), method_36454()), method_51469(), permissionLevel, name, method_5476(), field_13995, this);
	}

	public class_3218 method_51469() {
		return (class_3218) method_37908();
	}

	@Override
	public Either<class_1657.class_1658, class_3902> method_7269(class_2338 pos) {
		return super.method_7269(pos);
	}

	@Override
	public OptionalInt method_17355(class_3908 factory) {
		if (factory == null) {
			return OptionalInt.empty();
		}
		if (field_7512 != field_7498) {
			method_7346();
		}
		syncId = syncId % 100 + 1;
		class_1703 handler = factory.createMenu(syncId, method_31548(), this);
		if (handler == null) {
			return OptionalInt.empty();
		}
		openedScreenTitle = factory.method_5476();
		openedScreenData = factory instanceof ExtendedScreenHandlerFactory<?> extended ? extended.getScreenOpeningData(this) : null;
		field_7512 = handler;
		// Notifies the static listener instead of sending an open-screen packet.
		if (screenListener != null) {
			screenListener.accept(this, handler);
		}
		return OptionalInt.of(syncId);
	}

	@Override
	public void method_7346() {
		// Passes a null handler to the listener instead of sending a close packet.
		if (screenListener != null) {
			screenListener.accept(this, null);
		}
		method_14247();
	}

	public void method_14247() {
		openedScreenData = null;
		openedScreenTitle = null;
		super.method_7346();
	}
}
