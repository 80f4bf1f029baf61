package com.gallenix.mod.jeanmod.components;

import com.gallenix.mod.jeanmod.util.GlobalHelper;
import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponents {
    /**
     * The command a command item runs. It has a packet codec because the client shows it in
     * tooltips and the command screen.
     */
    private static final class_9331<String> COMMAND_NBT = class_2378.method_10230(class_7923.field_49658, GlobalHelper.id("command_nbt"),
            class_9331.<String>method_57873().method_57881(Codec.STRING).method_57882(class_9135.field_48554).method_57880());

    /**
     * Reading this field initialises the class, which also runs the registration above. The
     * registered component itself stays private.
     */
    public static final Supplier<class_9331<String>> CommandNbt = () -> COMMAND_NBT;

    // Calling this forces the static registration above to run.
    public static void initialize() {
    }
}
