// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.ModelPartData (intermediary class_5610).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
	public final Map<String, class_5610> children = new LinkedHashMap<>();

	/**
	 * The builder and transform are discarded here, while Minecraft stores them with the child.
	 */
	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610();
		children.put(name, child);
		return child;
	}
}
