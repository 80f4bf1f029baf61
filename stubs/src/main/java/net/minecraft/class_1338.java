// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.goal.FleeEntityGoal (intermediary class_1338).
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1338<T extends class_1309> extends class_1352 {
	protected final class_1314 field_6391;
	private final double field_6385, field_6395;
	protected T field_6390;
	protected final float field_6386;
	protected final Class<T> field_6392;
	private class_243 fleeTo;

	public class_1338(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed) {
		this.field_6391 = mob;
		this.field_6392 = fleeFromType;
		this.field_6386 = distance;
		this.field_6385 = slowSpeed;
		this.field_6395 = fastSpeed;
		method_6265(EnumSet.of(class_4134.field_18405));
	}

	public boolean method_6264() {
		field_6390 = field_6391.method_37908().method_8390(field_6392, field_6391.method_5829().method_1009(field_6386, 3.0, field_6386),
			e -> e.method_5805() && !e.method_7325() && field_6391.method_5739(e) <= field_6386).stream().min(Comparator.comparingDouble(field_6391::method_5858)).orElse(null);
		if (field_6390 == null) return false;
		class_243 away = field_6391.method_19538().method_1020(field_6390.method_19538()).method_18805(1, 0, 1);
		if (away.method_1027() < 1.0E-6) away = new class_243(1, 0, 0);
		// Flees a fixed 16 blocks straight away on the horizontal; Minecraft picks a random
		// reachable point away from the threat and fails when none exists.
		fleeTo = field_6391.method_19538().method_1019(away.method_1029().method_1021(16.0));
		return true;
	}

	public boolean method_6266() {
		return !field_6391.method_5942().method_6357();
	}

	public void method_6269() {
		field_6391.method_5942().method_6337(fleeTo.field_1352, fleeTo.field_1351, fleeTo.field_1350, field_6385);
	}

	public void method_6270() {
		field_6390 = null;
	}

	public void method_6268() {
		field_6391.method_5942().method_6344(field_6391.method_5858(field_6390) < 49.0 ? field_6395 : field_6385);
	}
}
