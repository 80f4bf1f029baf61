// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.goal.GoalSelector (intermediary class_1355).
package net.minecraft;

import java.util.*;

public class class_1355 {
	private final List<Object[]> field_6461 = new ArrayList<>();
	private final Map<class_1352.class_4134, Object[]> field_18411 = new EnumMap<>(class_1352.class_4134.class);

	public void method_6277(int priority, class_1352 goal) {
		field_6461.add(new Object[]{priority, goal, false});
		field_6461.sort(Comparator.comparingInt(g -> (int) g[0]));
	}

	private void stop(Object[] g) {
		if (!(boolean) g[2]) return;
		g[2] = false;
		((class_1352) g[1]).method_6270();
		field_18411.values().removeIf(o -> o == g);
	}

	/**
	 * Control slots are never disabled here; Minecraft skips or stops goals whose controls the mob
	 * has disabled.
	 */
	public void method_6275() {
		for (Object[] g : new ArrayList<>(field_6461)) if ((boolean) g[2] && !((class_1352) g[1]).method_6266()) stop(g);
		for (Object[] g : new ArrayList<>(field_6461)) {
			class_1352 goal = (class_1352) g[1];
			if ((boolean) g[2]) continue;
			boolean free = true;
			for (class_1352.class_4134 c : goal.method_6271()) {
				Object[] o = field_18411.get(c);
				if (o != null && ((int) o[0] <= (int) g[0] || !((class_1352) o[1]).method_6267())) free = false;
			}
			if (!free || !goal.method_6264()) continue;
			for (class_1352.class_4134 c : goal.method_6271()) {
				Object[] o = field_18411.get(c);
				if (o != null) stop(o);
				field_18411.put(c, g);
			}
			g[2] = true;
			goal.method_6269();
		}
		for (Object[] g : new ArrayList<>(field_6461)) if ((boolean) g[2]) ((class_1352) g[1]).method_6268();
	}
}
