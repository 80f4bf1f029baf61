/*
 * Opens a CommandItemScreen by passing the work to execute on the class_310 instance instead of
 * setting the screen immediately.
 */
package com.gallenix.mod.jeanmod.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ClientGui {


    /**
     * The screen is built from player.method_6047() when the scheduled task runs, not when this
     * method is called.
     */
    public static void openClientGui(class_1799 stack, class_1657 player) {
        // 在 Minecraft 上安排调用。
        class_310.method_1551().execute(() -> class_310.method_1551().method_1507(
                // 打开命令物品屏幕
                new CommandItemScreen(player.method_6047())
        ));
    }
}
