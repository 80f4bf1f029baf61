// Stand-in for Minecraft 1.21.1 net.minecraft.server.command.CommandManager (intermediary class_2170).
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
	private final CommandDispatcher<class_2168> field_9832 = new CommandDispatcher<>();

	/**
	 * Only callback-registered commands exist; Minecraft's built-in ones are not added.
	 */
	public class_2170(class_5364 environment, class_7157 registryAccess) {
		CommandRegistrationCallback.EVENT.invoker().register(field_9832, registryAccess, environment);
	}

	public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
		return LiteralArgumentBuilder.literal(literal);
	}

	public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public void method_44252(class_2168 source, String command) {
		run(source, command);
	}

	public int run(class_2168 source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		return execute(field_9832.parse(command, source), command);
	}

	/**
	 * Error context is plain text, without Minecraft's styling.
	 */
	private int execute(ParseResults<class_2168> parse, String command) {
		class_2168 source = parse.getContext().getSource();
		try {
			return field_9832.execute(parse);
		} catch (CommandSyntaxException e) {
			source.method_9213(class_2561.method_43470(e.getRawMessage().getString()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int i = Math.min(e.getInput().length(), e.getCursor());
				source.method_9213(class_2561.method_43470((i > 10 ? "..." : "") + e.getInput().substring(Math.max(0, i - 10)) + "<--[HERE]"));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			source.method_9213(class_2561.method_43470("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}

	public enum class_5364 {
		field_25419(true, true), field_25420(true, false), field_25421(false, true);

		final boolean field_25423;
		final boolean field_25422;

		class_5364(boolean dedicated, boolean integrated) {
			this.field_25423 = dedicated;
			this.field_25422 = integrated;
		}
	}
}
