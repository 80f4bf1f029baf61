// Stand-in for Minecraft 1.21.1 net.minecraft.data.client.Models (intermediary class_4943).
package net.minecraft;

import java.util.Optional;

public class class_4943 {
	public static final class_4942 field_22942 = new class_4942(Optional.of(class_2960.method_60656("block/cube")), Optional.empty(),
			class_4945.field_23012, class_4945.field_23019, class_4945.field_23020, class_4945.field_23021, class_4945.field_23022, class_4945.field_23023, class_4945.field_23024);
	public static final class_4942 field_22938 = new class_4942(Optional.of(class_2960.method_60656("item/generated")), Optional.empty(), class_4945.field_23006);
}
