/*
 * Builds translation keys by prefixing a name with a fixed namespace for each category; for
 * example, text("mod_name") yields "text.jean.mod_name".
 */
package com.gallenix.mod.jeanmod.datagen;

public class LangUtil {
	public static String text(String name) {
		return "text.jean." + name;
	}

	public static String conf(String name) {
		return "jean.configuration." + name;
	}

	public static String betterTag(String name){
		return "better_tag.jean." + name;
	}
	public static String gui(String name) {
		return "gui.jean." + name;
	}
	public static String event(String name) {
		return "dev.yzq.better_villager.event.jean." + name;
	}
}
