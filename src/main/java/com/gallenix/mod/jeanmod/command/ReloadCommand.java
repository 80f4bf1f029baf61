/*
 * Builds the `pack reload` subcommand, whose only action is to re-run JeanMod.initSoundPack.
 */
package com.gallenix.mod.jeanmod.command;

import com.gallenix.mod.jeanmod.JeanMod;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

public class ReloadCommand {

    public static LiteralArgumentBuilder<class_2168> get() {
        LiteralArgumentBuilder<class_2168> pack = class_2170.method_9247("pack");
        LiteralArgumentBuilder<class_2168> reload = class_2170.method_9247("reload");
        // The executor is on reload, so `pack` alone has nothing to run and only `pack reload`
        // triggers the rescan.
        pack.then(reload.executes(ReloadCommand::reloadPack));
        return pack;
    }

    /**
     * Scans the voice pack folder again; always reports success.
     */
    public static int reloadPack(CommandContext<class_2168> context) {
        JeanMod.initSoundPack();
        return 1;
    }
}
