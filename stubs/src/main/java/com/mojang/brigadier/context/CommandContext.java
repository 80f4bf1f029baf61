// Stand-in for Brigadier com.mojang.brigadier.context.CommandContext.
package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;
	private final List<CommandNode<S>> nodes;
	private Command<S> command;

	public CommandContext(S source, String input, Map<String, Object> arguments, List<CommandNode<S>> nodes, Command<S> command) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
		this.nodes = nodes;
		this.command = command;
	}

	public CommandContext<S> copy() {
		return new CommandContext<>(source, input, new LinkedHashMap<>(arguments), new ArrayList<>(nodes), command);
	}

	public S getSource() {
		return source;
	}

	public Command<S> getCommand() {
		return command;
	}

	public List<CommandNode<S>> getNodes() {
		return nodes;
	}

	public void withNode(CommandNode<S> node, Object argument) {
		nodes.add(node);
		if (argument != null) {
			arguments.put(node.getName(), argument);
		}
		command = node.getCommand();
	}

	public <V> V getArgument(String name, Class<V> clazz) {
		Object value = arguments.get(name);
		if (value == null) {
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		}
		if (clazz.isPrimitive() ? !wrap(clazz).isInstance(value) : !clazz.isInstance(value)) {
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
		}
		@SuppressWarnings("unchecked")
		V result = (V) value;
		return result;
	}

	private static Class<?> wrap(Class<?> c) {
		// Byte, short and char are not mapped, so getArgument with those primitive classes always
		// throws here. Brigadier maps all eight primitives to their wrappers.
		return c == int.class ? Integer.class : c == float.class ? Float.class : c == boolean.class ? Boolean.class : c == double.class ? Double.class : c == long.class ? Long.class : c;
	}
}
