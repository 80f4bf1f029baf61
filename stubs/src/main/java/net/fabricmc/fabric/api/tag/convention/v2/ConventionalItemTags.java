// Stand-in for Fabric API net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.*;

public final class ConventionalItemTags {
	public static final class_6862<class_1792> FOODS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("c", "foods"));
}
