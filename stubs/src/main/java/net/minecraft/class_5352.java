// Stand-in for Minecraft 1.21.1 net.minecraft.resource.ResourcePackSource (intermediary class_5352).
package net.minecraft;

public interface class_5352 {
	class_5352 field_25347 = name -> name;
	class_5352 field_25348 = name -> name;

	class_2561 method_45282(class_2561 packDisplayName);
}
