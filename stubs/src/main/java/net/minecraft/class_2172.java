// Stand-in for Minecraft 1.21.1 net.minecraft.command.CommandSource (intermediary class_2172).
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

public interface class_2172 {
	boolean method_9259(int level);

	static boolean method_27136(String remaining, String candidate) {
		int i = 0;
		while (!candidate.startsWith(remaining, i)) {
			int a = candidate.indexOf('_', i), b = candidate.indexOf('.', i);
			if (a < 0 && b < 0) {
				return false;
			}
			i = (a < 0 ? b : b < 0 ? a : Math.min(a, b)) + 1;
		}
		return true;
	}

	static CompletableFuture<Suggestions> method_9264(Stream<String> candidates, SuggestionsBuilder builder) {
		String remaining = builder.getRemaining().toLowerCase(Locale.ROOT);
		candidates.filter(c -> method_27136(remaining, c.toLowerCase(Locale.ROOT))).forEach(builder::suggest);
		return builder.buildFuture();
	}

	static CompletableFuture<Suggestions> method_9270(Iterable<class_2960> candidates, SuggestionsBuilder builder) {
		String remaining = builder.getRemaining().toLowerCase(Locale.ROOT);
		boolean hasColon = remaining.indexOf(':') > -1;
		for (class_2960 id : candidates) {
			if (hasColon ? method_27136(remaining, id.toString()) : method_27136(remaining, id.method_12836()) || id.method_12836().equals("minecraft") && method_27136(remaining, id.method_12832())) {
				builder.suggest(id.toString());
			}
		}
		return builder.buildFuture();
	}

	static CompletableFuture<Suggestions> method_9257(Stream<class_2960> candidates, SuggestionsBuilder builder) {
		return method_9270(candidates::iterator, builder);
	}
}
