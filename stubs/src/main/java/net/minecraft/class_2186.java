// Stand-in for Minecraft 1.21.1 net.minecraft.command.argument.EntityArgumentType (intermediary class_2186).
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.Comparator;
import java.util.List;

public class class_2186 implements ArgumentType<String> {
	public static final SimpleCommandExceptionType field_9856 = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));

	public static class_2186 method_9305() {
		return new class_2186();
	}

	public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		class_2168 source = context.getSource();
		List<class_3222> players = source.method_9211().method_3760().method_14571();
		class_3222 result = switch (selector) {
			case "@s" -> source.method_44023();
			case "@p" -> players.stream().min(Comparator.comparingDouble(p -> p.method_19538().method_1025(source.method_9222()))).orElse(null);
			case "@r" -> players.isEmpty() ? null : players.get(source.method_9225().method_8409().method_43048(players.size()));
			// Looks up names only; Minecraft also accepts a UUID.
			default -> source.method_9211().method_3760().method_14566(selector);
		};
		if (result == null) {
			throw field_9856.create();
		}
		return result;
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			String kind = reader.readUnquotedString();
			if (!kind.equals("s") && !kind.equals("p") && !kind.equals("r")) {
				reader.setCursor(start);
				throw new CommandSyntaxException(new LiteralMessage("Only players may be affected by this command, but the provided selector includes entities"), reader.getString(), start);
			}
			return "@" + kind;
		}
		String name = reader.readUnquotedString();
		if (name.isEmpty()) {
			throw new CommandSyntaxException(new LiteralMessage("Invalid name or UUID"), reader.getString(), start);
		}
		return name;
	}
}
