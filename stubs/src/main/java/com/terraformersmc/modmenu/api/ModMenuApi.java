// Stand-in for Mod Menu com.terraformersmc.modmenu.api.ModMenuApi.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
	default ConfigScreenFactory<?> getModConfigScreenFactory() { return parent -> null; }
}
