/*
 * Registers the `jean` command root. Subtrees from the sibling builders and a local back command
 * are attached, the root is registered, and VillageCommand and WITSCommand receive the dispatcher
 * itself. back teleports the player to a death position kept in a player attachment.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.gallenix.mod.jeanmod.components.JeanAttachments;

import java.util.Optional;
import java.util.Set;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4208;
import net.minecraft.class_7157;

public final class RootCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandBuildContext) {

        // A requirement on the root gates every child, so each subtree attached below is reachable
        // only if method_9259(2) passes.
        LiteralArgumentBuilder<class_2168> root = class_2170.method_9247("jean").requires(source -> source.method_9259(2));
        // 命令组
        root.then(ReloadCommand.get());
        root.then(CopyCommand.get());
        root.then(CommandChest.get());
        root.then(BlockCommand.get());
        root.then(LoreCommand.get());
        root.then(HomeCommands.get(commandBuildContext));
        root.then(ToolCommand.get());
        root.then(ItemCommand.get(commandBuildContext));
        root.then(SampleCommand.get());
        root.then(SummonCommand.get(commandBuildContext));
        root.then(SummonCommand.getTamed(commandBuildContext));
        root.then(DamageCommand.get(commandBuildContext));
        root.then(NbtCommands.get(commandBuildContext));
        root.then(backCommand());
        // Registration comes after all the then calls, because the registered tree is built from
        // the builder's state at this point.
        dispatcher.register(root);
        VillageCommand.register(dispatcher);
        WITSCommand.createCommand(dispatcher);


    }

    private static LiteralArgumentBuilder<class_2168> backCommand() {
        return class_2170.method_9247("back").executes(context -> {
            class_3222 player = context.getSource().method_9207();
            // The attachment holds an Optional; an empty one means no death was recorded, which
            // sends the message and returns 0.
            Optional<class_4208> deathPosOpt = player.getAttachedOrCreate(JeanAttachments.LAST_DEATH_POS);
            if (deathPosOpt.isPresent()) {
                class_4208 lastPos = deathPosOpt.get();
                // The stored dimension key must resolve to a loaded level on this server;
                // otherwise the command returns 0 without teleporting.
                class_3218 targetLevel = player.field_13995.method_3847(lastPos.comp_2207());
                if (targetLevel == null) {
                    player.method_43496(class_2561.method_43470("§c目标维度未加载。"));
                    return 0;
                }
                // Adding 0.5 to x and z lands the player in the middle of the stored block, so
                // block (10, 64, -3) gives (10.5, 64, -2.5).
                player.method_48105(targetLevel, lastPos.comp_2208().method_10263() + 0.5, lastPos.comp_2208().method_10264(), lastPos.comp_2208().method_10260() + 0.5, Set.of(), player.method_36454(), player.method_36455());
                player.method_43496(class_2561.method_43470("已传送至上次死亡地点。"));
                return 1;
            } else {
                player.method_43496(class_2561.method_43470("没有死亡记录。"));
                return 0;
            }
        });
    }
}
