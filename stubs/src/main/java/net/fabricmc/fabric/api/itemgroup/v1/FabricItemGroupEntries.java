// Stand-in for Fabric API net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.minecraft.class_1761;
import net.minecraft.class_1799;

public class FabricItemGroupEntries implements class_1761.class_7704 {
	private final List<class_1799> displayStacks;
	public FabricItemGroupEntries(List<class_1799> displayStacks) { this.displayStacks = displayStacks; }
	/**
	 * This stub adds only to the display list, while Fabric API also fills search stacks.
	 */
	public void method_45420(class_1799 stack) { displayStacks.add(stack); }
}
