// Stand-in for Minecraft 1.21.1 net.minecraft.command.suggestion.SuggestionProviders (intermediary class_2321).
package net.minecraft;

import com.mojang.brigadier.suggestion.SuggestionProvider;

public class class_2321 {
	/**
	 * Feature flags are not checked here, unlike Minecraft.
	 */
	public static final SuggestionProvider<class_2168> field_10935 = (context, builder) -> class_2172.method_9257(
			class_7923.field_41177.method_10220().filter(class_1299::method_5896).map(class_1299::method_5890), builder);
}
