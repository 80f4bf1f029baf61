/*
 * Registers a single wits literal with no arguments. Its handler tests the block at the source's
 * position against every entry of the structure registry and reports the ids that match, or a
 * message when none match. The command returns the number of structures found, or 0 when none are
 * found.
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_5138;
import net.minecraft.class_7924;

/**
 * "wits" (What Is This Structure): names the structures whose pieces contain the source's block.
 * Registered as its own root, open to every player.
 */
public class WITSCommand {
    public static void createCommand(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("wits").executes(WITSCommand::whatIsThisStructure));
    }

    private static int whatIsThisStructure(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3218 world = source.method_9225();
        // The source's exact position is turned into a block position, so any point inside the
        // same block gives the same answer.
        class_2338 pos = class_2338.method_49638(source.method_9222());
        class_5138 structures = world.method_27056();
        class_2378<class_3195> registry = world.method_30349().method_30530(class_7924.field_41246);
        List<String> found = new ArrayList<>();
        // Every registered structure is tested in turn, so a position inside two overlapping
        // structures lists both ids, joined with commas.
        for (class_3195 structure : registry) {
            if (structures.method_28388(pos, structure).method_16657()) {
                found.add(String.valueOf(registry.method_10221(structure)));
            }
        }
        if (found.isEmpty()) {
            source.method_9226(() -> class_2561.method_43470("这里没有任何结构。"), false);
            return 0;
        }
        source.method_9226(() -> class_2561.method_43470("这里是: " + String.join(", ", found)), false);
        return found.size();
    }
}
