// Stand-in for Brigadier com.mojang.brigadier.tree.CommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	/**
	 * Brigadier throws when a RootCommandNode is added as a child; this stub accepts it.
	 */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.getName());
		if (existing == null) {
			children.put(node.getName(), node);
			return;
		}
		if (node.getCommand() != null) {
			existing.command = node.getCommand();
		}
		node.getChildren().forEach(existing::addChild);
	}

	public Collection<CommandNode<S>> getRelevantNodes(StringReader input) {
		int end = input.getRemaining().indexOf(' ');
		String word = end < 0 ? input.getRemaining() : input.getRemaining().substring(0, end);
		CommandNode<S> literal = children.get(word);
		if (literal instanceof LiteralCommandNode) {
			return List.of(literal);
		}
		List<CommandNode<S>> arguments = new ArrayList<>();
		for (CommandNode<S> child : children.values()) {
			if (child instanceof ArgumentCommandNode) {
				arguments.add(child);
			}
		}
		return arguments;
	}

	public abstract String getName();

	public abstract void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException;
}
