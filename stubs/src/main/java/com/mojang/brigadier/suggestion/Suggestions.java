// Stand-in for Brigadier com.mojang.brigadier.suggestion.Suggestions.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.StringRange;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public record Suggestions(StringRange getRange, List<Suggestion> getList) {
	public static CompletableFuture<Suggestions> empty() {
		return CompletableFuture.completedFuture(new Suggestions(StringRange.at(0), List.of()));
	}

	public boolean isEmpty() {
		return getList.isEmpty();
	}

	public static Suggestions merge(String command, Collection<Suggestions> input) {
		List<Suggestion> all = new ArrayList<>();
		input.forEach(s -> s.getList().stream().filter(x -> all.stream().noneMatch(y -> y.getText().equals(x.getText()))).forEach(all::add));
		all.sort(Comparator.comparing(Suggestion::getText, String.CASE_INSENSITIVE_ORDER));
		int start = all.stream().mapToInt(s -> s.getRange().getStart()).min().orElse(0);
		return new Suggestions(new StringRange(start, command.length()), all);
	}
}
