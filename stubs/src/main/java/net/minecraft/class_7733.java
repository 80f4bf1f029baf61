// Stand-in for Minecraft 1.21.1 net.minecraft.command.argument.RegistryEntryReferenceArgumentType (intermediary class_7733).
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_7733<T> implements ArgumentType<class_6880.class_6883<T>> {
	private final class_5321<? extends class_2378<T>> field_40405;
	private final class_2378<T> registry;

	public class_7733(class_7157 registryAccess, class_5321<? extends class_2378<T>> registryRef) {
		this.field_40405 = registryRef;
		this.registry = registryAccess.registries().method_30530(registryRef);
	}

	public static <T> class_7733<T> method_45603(class_7157 registryAccess, class_5321<? extends class_2378<T>> registryRef) {
		return new class_7733<>(registryAccess, registryRef);
	}

	@SuppressWarnings("unchecked")
	public static <T> class_6880.class_6883<T> method_45602(CommandContext<class_2168> context, String name, class_5321<class_2378<T>> registryRef) throws CommandSyntaxException {
		class_6880.class_6883<T> reference = context.getArgument(name, class_6880.class_6883.class);
		class_5321<?> key = reference.method_40237();
		if (!key.method_31163(registryRef)) {
			// Builds a literal English message, where Minecraft throws its translatable
			// invalid-type exception.
			throw new CommandSyntaxException(new LiteralMessage("Element " + key.method_29177() + " is of wrong type '" + key.method_41185() + "', expected '" + registryRef.method_29177() + "'"));
		}
		return reference;
	}

	public static class_6880.class_6883<class_1299<?>> method_45609(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		return method_45602(context, name, class_7924.field_41266);
	}

	public static class_6880.class_6883<class_1299<?>> method_45610(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
		class_6880.class_6883<class_1299<?>> reference = method_45609(context, name);
		if (!reference.comp_349().method_5896()) {
			throw new CommandSyntaxException(new LiteralMessage("Entity type " + reference.method_40237().method_29177() + " is not summonable"));
		}
		return reference;
	}

	@Override
	public class_6880.class_6883<T> parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		class_2960 id = class_2232.read(reader);
		class_5321<T> key = class_5321.method_29179(field_40405, id);
		if (!registry.method_35842(key)) {
			// The error points at the start of the identifier; Minecraft reports the cursor after
			// it.
			reader.setCursor(start);
			throw new CommandSyntaxException(new LiteralMessage("Can't find element '" + id + "' of type '" + field_40405.method_29177() + "'"), reader.getString(), start);
		}
		return registry.method_40290(key);
	}
}
