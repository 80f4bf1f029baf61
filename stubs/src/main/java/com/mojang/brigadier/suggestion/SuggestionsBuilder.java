// Stand-in for Brigadier com.mojang.brigadier.suggestion.SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.context.StringRange;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
	private final String input;
	private final int start;
	private final List<Suggestion> result = new ArrayList<>();

	public SuggestionsBuilder(String input, int start) {
		this.input = input;
		this.start = start;
	}

	public String getRemaining() {
		return input.substring(start);
	}

	public SuggestionsBuilder suggest(String text) {
		return suggest(text, null);
	}

	public SuggestionsBuilder suggest(String text, Message tooltip) {
		if (!text.equals(getRemaining())) {
			result.add(new Suggestion(new StringRange(start, input.length()), text, tooltip));
		}
		return this;
	}

	public Suggestions build() {
		// Keeps insertion order and duplicates; Brigadier's build sorts case-insensitively, drops
		// duplicates and returns empty results at position 0.
		return new Suggestions(new StringRange(start, input.length()), List.copyOf(result));
	}

	public CompletableFuture<Suggestions> buildFuture() {
		return CompletableFuture.completedFuture(build());
	}
}
