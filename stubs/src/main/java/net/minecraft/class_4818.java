// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.task.StrollTask (intermediary class_4818).
package net.minecraft;

public class class_4818 {
	public static class_7894<class_1314> method_47014(float speed) {
		return stroll(speed, 10);
	}

	public static class_7893<class_1314> method_47015(float speed, int horizontalRadius, int verticalRadius) {
		// verticalRadius is ignored and y never changes; Minecraft picks a pathfindable spot
		// within both radii.
		return stroll(speed, horizontalRadius);
	}

	private static class_7894<class_1314> stroll(float speed, int horizontalRadius) {
		return class_7898.of((w, e, t) -> {
			if (!e.method_18868().method_18876(class_4140.field_18445, class_4141.field_18457)) return false;
			class_5819 r = e.method_59922();
			class_243 pos = e.method_19538().method_1031(r.method_43048(2 * horizontalRadius + 1) - horizontalRadius, 0, r.method_43048(2 * horizontalRadius + 1) - horizontalRadius);
			e.method_18868().method_18878(class_4140.field_18445, new class_4142(pos, speed, 0));
			return true;
		});
	}
}
