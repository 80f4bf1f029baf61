// Stand-in for Brigadier com.mojang.brigadier.arguments.FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
	private final float minimum;
	private final float maximum;

	private FloatArgumentType(float minimum, float maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static FloatArgumentType floatArg(float min, float max) {
		return new FloatArgumentType(min, max);
	}

	public static float getFloat(CommandContext<?> context, String name) {
		return context.getArgument(name, float.class);
	}

	@Override
	public Float parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		float result = reader.readFloat();
		if (result < minimum || result > maximum) {
			reader.setCursor(start);
			String bound = result < minimum ? "less than " + minimum : "more than " + maximum;
			throw new CommandSyntaxException(new LiteralMessage("Float must not be " + bound + ", found " + result), reader.getString(), start);
		}
		return result;
	}
}
