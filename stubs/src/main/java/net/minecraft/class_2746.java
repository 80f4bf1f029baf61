// Stand-in for Minecraft 1.21.1 net.minecraft.state.property.BooleanProperty (intermediary class_2746).
package net.minecraft;

import java.util.*;

public class class_2746 extends class_2769<Boolean> {
	protected class_2746(String name) { super(name, Boolean.class); }
	public static class_2746 method_11825(String name) { return new class_2746(name); }
	public Collection<Boolean> method_11898() { return List.of(true, false); }
}
