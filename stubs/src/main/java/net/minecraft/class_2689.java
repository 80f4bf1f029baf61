// Stand-in for Minecraft 1.21.1 net.minecraft.state.StateManager (intermediary class_2689).
package net.minecraft;

import java.util.*;

public class class_2689<O, S extends class_2688<O, S>> {
	public static class class_2690<O, S extends class_2688<O, S>> {
		final List<class_2769<?>> props = new ArrayList<>();
		/**
		 * Adds without Minecraft's duplicate and name checks.
		 */
		public class_2690<O, S> method_11667(class_2769<?>... ps) { props.addAll(Arrays.asList(ps)); return this; }
	}
}
