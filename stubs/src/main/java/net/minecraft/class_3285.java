// Stand-in for Minecraft 1.21.1 net.minecraft.resource.ResourcePackProvider (intermediary class_3285).
package net.minecraft;

import java.util.function.Consumer;

public interface class_3285 {
	void method_14453(Consumer<class_3288> profileAdder);
}
