// Stand-in for Jade snownee.jade.api.config.IPluginConfig.
package snownee.jade.api.config;

import net.minecraft.class_2960;

public interface IPluginConfig {
	default boolean get(class_2960 key) { return true; }
}
