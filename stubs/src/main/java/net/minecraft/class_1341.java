// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.goal.AnimalMateGoal (intermediary class_1341).
package net.minecraft;

import java.util.EnumSet;

public class class_1341 extends class_1352 {
	protected final class_1429 field_6404;
	protected class_1429 field_6406;
	private final double field_6407;
	private int field_6402;

	public class_1341(class_1429 animal, double speed) {
		field_6404 = animal;
		field_6407 = speed;
		method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	public boolean method_6264() {
		if (!field_6404.method_6479()) return false;
		field_6406 = null;
		for (class_1429 a : field_6404.method_37908().method_8390(class_1429.class, field_6404.method_5829().method_1014(8), field_6404::method_6474))
			if (field_6406 == null || field_6404.method_5858(a) < field_6404.method_5858(field_6406)) field_6406 = a;
		return field_6406 != null;
	}

	public boolean method_6266() { return field_6406.method_5805() && field_6406.method_6479() && field_6402 < 60; }

	public void method_6270() { field_6406 = null; field_6402 = 0; }

	public void method_6268() {
		// Unlike Minecraft, does not turn the animal to look at its mate.
		field_6404.method_5942().method_6335(field_6406, field_6407);
		if (++field_6402 >= 60 && field_6404.method_5858(field_6406) < 9.0) field_6404.method_24650((class_3218) field_6404.method_37908(), field_6406);
	}
}
