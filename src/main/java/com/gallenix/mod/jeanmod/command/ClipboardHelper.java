/*
 * Copies text to the client's clipboard and does nothing when GlobalHelper.isClient() is false.
 */
package com.gallenix.mod.jeanmod.command;

import com.gallenix.mod.jeanmod.util.GlobalHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

public class ClipboardHelper {
    /**
     * 将文本复制到客户端剪贴板
     * @param text 要复制的文本
     */
    @Environment(EnvType.CLIENT)
    public static void copyToClipboard(String text) {
        if (GlobalHelper.isClient()) {
            class_310.method_1551().field_1774.method_1455(text);
        }
    }
}
