// Stand-in for Minecraft 1.21.1 net.minecraft.server.command.ServerCommandSource (intermediary class_2168).
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 implements class_2172 {
	public static final SimpleCommandExceptionType field_9824 = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
	private final class_2165 field_9819;
	private final class_243 field_9817;
	private final class_241 field_9822;
	private final class_3218 field_9828;
	private final int field_9815;
	private final String field_9826;
	private final class_2561 field_9825;
	private final MinecraftServer field_9818;
	private final class_1297 field_9820;
	private final boolean field_9823;

	public class_2168(class_2165 output, class_243 pos, class_241 rot, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server, class_1297 entity) {
		this(output, pos, rot, world, level, name, displayName, server, entity, false);
	}

	private class_2168(class_2165 output, class_243 pos, class_241 rot, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server, class_1297 entity, boolean silent) {
		this.field_9819 = output;
		this.field_9817 = pos;
		this.field_9822 = rot;
		this.field_9828 = world;
		this.field_9815 = level;
		this.field_9826 = name;
		this.field_9825 = displayName;
		this.field_9818 = server;
		this.field_9820 = entity;
		this.field_9823 = silent;
	}

	public class_2168 method_9217() {
		return new class_2168(field_9819, field_9817, field_9822, field_9828, field_9815, field_9826, field_9825, field_9818, field_9820, true);
	}

	@Override
	public boolean method_9259(int level) {
		return field_9815 >= level;
	}

	public class_243 method_9222() {
		return field_9817;
	}

	public class_3218 method_9225() {
		return field_9828;
	}

	public MinecraftServer method_9211() {
		return field_9818;
	}

	public class_1297 method_9228() {
		return field_9820;
	}

	public class_3222 method_9207() throws CommandSyntaxException {
		if (field_9820 instanceof class_3222 player) {
			return player;
		}
		throw field_9824.create();
	}

	public class_3222 method_44023() {
		return field_9820 instanceof class_3222 player ? player : null;
	}

	/**
	 * broadcastToOps is ignored and no output settings are checked, unlike Minecraft.
	 */
	public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
		if (!field_9823) {
			field_9819.method_43496(feedbackSupplier.get());
		}
	}

	/**
	 * Adds an "[error] " prefix instead of Minecraft's red styling.
	 */
	public void method_9213(class_2561 message) {
		if (field_9823) {
			return;
		}
		if (field_9819 instanceof class_3222 player) {
			player.record("[error] " + message.getString());
		} else {
			field_9819.method_43496(class_2561.method_43470("[error] " + message.getString()));
		}
	}
}
