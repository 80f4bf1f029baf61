/*
 * Registers with the Mod Menu API by returning a factory that builds a JeanConfigScreen from the
 * parent screen it is given.
 */
package com.gallenix.mod.jeanmod.gui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * Mod Menu 入口：模组列表中的配置按钮打开 {@link JeanConfigScreen}。
 */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return JeanConfigScreen::new;
    }
}
