// Stand-in for Minecraft 1.21.1 net.minecraft.entity.passive.VillagerEntity (intermediary class_1646).
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Dynamic;

public class class_1646 extends class_3988 {
	private static final ImmutableList<class_4140<?>> field_18538 = ImmutableList.of(class_4140.field_18446, class_4140.field_18445, class_4140.field_18449, class_4140.field_19293,
		class_4140.field_18441, class_4140.field_18442, class_4140.field_18444, class_4140.field_18443, class_4140.field_18448, class_4140.field_18451, class_4140.field_18452);
	private static final ImmutableList<class_4149<? extends class_4148<? super class_1646>>> field_18539 = ImmutableList.of(class_4149.field_18466, class_4149.field_18467, class_4149.field_18469);
	public static final java.util.Map<class_1792, Integer> field_18526 = java.util.Map.of(class_1802.field_8229, 4, class_1802.field_8567, 1, class_1802.field_8179, 1, class_1802.field_8186, 1);
	private class_3852 profession;

	public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
		super(type, world);
		profession = class_3852.field_17051;
	}

	public static class_5132.class_5133 method_26955() { return class_1308.method_26828().method_26868(class_5134.field_23719, 0.5); }
	@Override
	protected class_4095.class_5303<class_1646> method_28306() { return class_4095.method_28311(field_18538, field_18539); }
	@Override
	protected class_4095<?> method_18867(Dynamic<?> dynamic) {
		class_4095<class_1646> brain = method_28306().method_28335(dynamic);
		method_19174(brain);
		return brain;
	}
	@SuppressWarnings("unchecked")
	@Override
	public class_4095<class_1646> method_18868() { return (class_4095<class_1646>) super.method_18868(); }
	/**
	 * Only core-activity tasks; Minecraft's villager brain also gets work, rest, meet, idle,
	 * panic, raid and hide activities.
	 */
	private void method_19174(class_4095<class_1646> brain) {
		brain.method_18881(class_4168.field_18594, class_4129.method_19020(profession == null ? class_3852.field_17051 : profession, 0.5f));
		brain.method_18890(ImmutableSet.of(class_4168.field_18594));
		brain.method_18897(class_4168.field_18595);
		brain.method_24536();
	}
	@Override
	protected void method_5958() {
		method_18868().method_19542((class_3218) method_37908(), this);
		super.method_5958();
	}
	@Override
	public class_1646 method_5613(class_3218 world, class_1296 entity) { return class_1299.field_6077.method_5883(world); }
	@Override
	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		if (method_6109() || method_18009()) return super.method_5992(player, hand);
		if (!method_37908().field_9236) method_8259(player);
		return class_1269.method_29236(method_37908().field_9236);
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// Saved as a bare Profession string; Minecraft stores profession with type and level
		// inside a VillagerData compound.
		nbt.method_10582("Profession", class_7923.field_41195.method_10221(profession).toString());
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		if (nbt.method_10545("Profession")) profession = class_7923.field_41195.method_10223(class_2960.method_60654(nbt.method_10558("Profession")));
	}
}
