// Stand-in for Minecraft 1.21.1 net.minecraft.component.type.SuspiciousStewEffectsComponent (intermediary class_9298).
package net.minecraft;

import java.util.*;

public record class_9298(List<class_8751> comp_2416) {
	public static final class_9298 field_49362 = new class_9298(List.of());

	public record class_8751(class_6880<class_1291> comp_1838, int comp_1839) {
		public class_1293 method_53247() { return new class_1293(comp_1838, comp_1839); }
	}
}
