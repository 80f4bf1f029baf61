// Stand-in for Minecraft 1.21.1 net.minecraft.entity.ai.brain.EntityLookTarget (intermediary class_4102).
package net.minecraft;

import java.util.Optional;

public class class_4102 implements class_4115 {
	private final class_1297 field_18342;
	private final boolean field_24382;

	public class_4102(class_1297 entity, boolean useEyeHeight) {
		this.field_18342 = entity;
		this.field_24382 = useEyeHeight;
	}

	public class_243 method_18991() {
		return field_24382 ? field_18342.method_33571() : field_18342.method_19538();
	}

	public boolean method_18990(class_1309 entity) {
		if (!(field_18342 instanceof class_1309 l)) return true;
		Optional<class_6670> o = entity.method_18868().method_46873(class_4140.field_18442);
		return l.method_5805() && o != null && o.isPresent() && o.get().method_38972(l);
	}
}
