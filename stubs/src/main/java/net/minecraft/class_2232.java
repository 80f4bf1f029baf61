// Stand-in for Minecraft 1.21.1 net.minecraft.command.argument.IdentifierArgumentType (intermediary class_2232).
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2232 implements ArgumentType<class_2960> {
	public static class_2232 method_9441() {
		return new class_2232();
	}

	public static class_2960 method_9443(CommandContext<class_2168> context, String name) {
		return context.getArgument(name, class_2960.class);
	}

	/**
	 * Reads to the next space; Minecraft stops at any invalid identifier character.
	 */
	static class_2960 read(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ') {
			reader.skip();
		}
		class_2960 id = class_2960.method_12829(reader.getString().substring(start, reader.getCursor()));
		if (id == null) {
			reader.setCursor(start);
			throw new CommandSyntaxException(new LiteralMessage("Invalid ID"), reader.getString(), start);
		}
		return id;
	}

	@Override
	public class_2960 parse(StringReader reader) throws CommandSyntaxException {
		return read(reader);
	}
}
