// Stand-in for Minecraft 1.21.1 net.minecraft.component.type.ContainerComponent (intermediary class_9288).
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public final class class_9288 {
	public static final class_9288 field_49334 = new class_9288(List.of());
	final List<class_1799> stacks;
	private class_9288(List<class_1799> stacks) { this.stacks = stacks; }
	public static class_9288 method_57493(List<class_1799> list) {
		int last = list.size() - 1;
		while (last >= 0 && list.get(last).method_7960()) last--;
		List<class_1799> l = new ArrayList<>();
		for (int i = 0; i <= last; i++) l.add(list.get(i).method_7972());
		return new class_9288(l);
	}
	public Stream<class_1799> method_57489() { return stacks.stream().map(class_1799::method_7972); }
	public boolean equals(Object o) {
		if (!(o instanceof class_9288 c) || c.stacks.size() != stacks.size()) return false;
		for (int i = 0; i < stacks.size(); i++) if (!class_1799.method_7973(stacks.get(i), c.stacks.get(i))) return false;
		return true;
	}
	/**
	 * Hashes only the slot count, unlike Minecraft, which hashes every stack's contents.
	 */
	public int hashCode() { return stacks.size(); }
	public String toString() { return stacks.toString(); }
}
