// Stand-in for Minecraft 1.21.1 net.minecraft.resource.VanillaResourcePackProvider (intermediary class_7678).
package net.minecraft;

import java.util.Optional;
import java.util.function.Consumer;

public abstract class class_7678 implements class_3285 {
	@Override
	public void method_14453(Consumer<class_3288> profileAdder) {
		class_9224 info = new class_9224("vanilla", class_2561.method_43471("resourcePack.vanilla.name"), class_5352.field_25348, Optional.empty());
		// The pack factory returns null here, so no vanilla resources open, unlike Minecraft.
		profileAdder.accept(new class_3288(info, i -> null, new class_9225(true, class_3288.class_3289.field_14281, false)));
	}
}
