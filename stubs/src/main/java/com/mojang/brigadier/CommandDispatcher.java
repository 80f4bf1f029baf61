// Stand-in for Brigadier com.mojang.brigadier.CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root;

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		StringReader reader = parse.getReader();
		if (reader.canRead()) {
			if (parse.getExceptions().size() == 1) {
				throw parse.getExceptions().values().iterator().next();
			}
			// Brigadier's own built-in message for an unknown command is just "Unknown command";
			// this stub uses a longer fixed text here and at the null-command check below.
			String message = parse.getContext().getNodes().isEmpty() ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command";
			throw new CommandSyntaxException(new LiteralMessage(message), reader.getString(), reader.getCursor());
		}
		if (parse.getContext().getCommand() == null) {
			throw new CommandSyntaxException(new LiteralMessage("Unknown or incomplete command, see below for error"), reader.getString(), reader.getCursor());
		}
		// Runs only the last matched node's command. Brigadier's execute also follows redirects
		// and forks, and reports each outcome to a result consumer.
		return parse.getContext().getCommand().run(parse.getContext());
	}

	public ParseResults<S> parse(String command, S source) {
		return parseNodes(root, new StringReader(command), new CommandContext<>(source, command, new LinkedHashMap<>(), new ArrayList<>(), null));
	}

	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, CommandContext<S> contextSoFar) {
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		List<ParseResults<S>> potentials = new ArrayList<>();
		int cursor = original.getCursor();
		for (CommandNode<S> child : node.getRelevantNodes(original)) {
			if (!child.canUse(contextSoFar.getSource())) {
				continue;
			}
			CommandContext<S> context = contextSoFar.copy();
			StringReader reader = new StringReader(original);
			try {
				child.parse(reader, context);
				if (reader.canRead() && reader.peek() != ' ') {
					throw new CommandSyntaxException(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"), reader.getString(), reader.getCursor());
				}
			} catch (CommandSyntaxException e) {
				errors.put(child, e);
				continue;
			} catch (RuntimeException e) {
				errors.put(child, new CommandSyntaxException(new LiteralMessage("Could not parse command: " + e.getMessage()), reader.getString(), cursor));
				continue;
			}
			if (reader.canRead(2)) {
				reader.skip();
				potentials.add(parseNodes(child, reader, context));
			} else {
				potentials.add(new ParseResults<>(context, reader, Map.of()));
			}
		}
		potentials.sort((a, b) -> a.getReader().canRead() != b.getReader().canRead() ? (a.getReader().canRead() ? 1 : -1)
				: Boolean.compare(!a.getExceptions().isEmpty(), !b.getExceptions().isEmpty()));
		return potentials.isEmpty() ? new ParseResults<>(contextSoFar, original, errors) : potentials.get(0);
	}
}
