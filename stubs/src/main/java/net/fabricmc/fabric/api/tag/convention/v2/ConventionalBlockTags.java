// Stand-in for Fabric API net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.*;

public final class ConventionalBlockTags {
	public static final class_6862<class_2248> ORES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("c", "ores"));
	public static final class_6862<class_2248> CHESTS = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("c", "chests"));
}
