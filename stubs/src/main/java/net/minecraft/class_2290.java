// Stand-in for Minecraft 1.21.1 net.minecraft.command.argument.ItemStackArgument (intermediary class_2290).
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2290 {
	private final class_6880<class_1792> field_10796;

	public class_2290(class_6880<class_1792> item) {
		this.field_10796 = item;
	}

	public class_1792 method_9785() {
		return field_10796.comp_349();
	}

	public String method_41967() {
		return class_7923.field_41178.method_10221(method_9785()).toString();
	}

	/**
	 * No item components are put on the stack, unlike Minecraft, which applies the parsed ones.
	 */
	public class_1799 method_9781(int amount, boolean checkOverstack) throws CommandSyntaxException {
		class_1799 stack = new class_1799(method_9785(), amount);
		if (checkOverstack && amount > stack.method_7914()) {
			throw new CommandSyntaxException(new LiteralMessage("Can't give more than " + stack.method_7914() + " of " + method_41967()));
		}
		return stack;
	}
}
