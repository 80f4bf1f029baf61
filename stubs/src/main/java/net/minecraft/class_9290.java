// Stand-in for Minecraft 1.21.1 net.minecraft.component.type.LoreComponent (intermediary class_9290).
package net.minecraft;

import java.util.*;

public record class_9290(List<class_2561> comp_2400, List<class_2561> comp_2401) {
	public static final class_9290 field_49340 = new class_9290(List.of());
	/**
	 * Styled lines stay unstyled here, whereas Minecraft applies lore styling to them.
	 */
	public class_9290(List<class_2561> lines) { this(List.copyOf(lines), List.copyOf(lines)); }
}
