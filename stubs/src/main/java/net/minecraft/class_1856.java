// Stand-in for Minecraft 1.21.1 net.minecraft.recipe.Ingredient (intermediary class_1856).
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
	private final Predicate<class_1799> test;
	private final String desc;
	private class_1856(Predicate<class_1799> test, String desc) { this.test = test; this.desc = desc; }
	public static class_1856 method_8091(class_1935... items) {
		Set<class_1792> set = new HashSet<>();
		for (class_1935 i : items) set.add(i.method_8389());
		return new class_1856(s -> set.contains(s.method_7909()), set.toString());
	}
	public static class_1856 method_8106(class_6862<class_1792> tag) { return new class_1856(s -> s.method_31573(tag), "#" + tag); }
	/**
	 * Rejects empty stacks outright; Minecraft's empty ingredient matches an empty stack.
	 */
	public boolean method_8093(class_1799 stack) { return stack != null && !stack.method_7960() && test.test(stack); }
	public boolean test(class_1799 stack) { return method_8093(stack); }
	public String toString() { return "Ingredient" + desc; }
}
