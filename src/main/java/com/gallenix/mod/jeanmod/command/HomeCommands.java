/*
 * Gives operators named, per-player teleport homes stored in each player's persistent NBT data
 * under one list key. Every subcommand reads the whole list into HomeEntry records, edits a copy
 * and writes the whole list back. The NBT list is therefore the only state, and nothing is cached
 * between calls. Names are compared case-insensitively throughout, and omitting a name on teleport
 * or set uses "home".
 */
package com.gallenix.mod.jeanmod.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.gallenix.mod.jeanmod.util.IEntityDataSaver;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7157;
import net.minecraft.class_7924;

public class HomeCommands {
    private static final String HOME = "home";
    private static final String SET = "set";
    private static final String DEL = "del";
    private static final String LIST = "list";
    private static final String ARG_NAME = "name";
    private static final String NBT_HOMES = "jean.homes";

    /**
     * Every subcommand sits under a root that requires permission level 2. Names are parsed with
     * StringArgumentType.string(), so a name containing spaces must be quoted.
     */
    public static LiteralArgumentBuilder<class_2168> get(class_7157 ctx) {
        return class_2170.method_9247(HOME)
                .requires(s -> s.method_9259(2))
                // /home [name] -> 传送
                .executes(context -> tpHome(context.getSource(), "home"))
                .then(class_2170.method_9244(ARG_NAME, StringArgumentType.string())
                        .suggests(HomeCommands::getHomeSuggestions)
                        .executes(context -> tpHome(context.getSource(), StringArgumentType.getString(context, ARG_NAME))))
                // /home set [name]
                .then(class_2170.method_9247(SET)
                        .executes(context -> setHome(context.getSource(), "home"))
                        .then(class_2170.method_9244(ARG_NAME, StringArgumentType.string())
                                .executes(context -> setHome(context.getSource(), StringArgumentType.getString(context, ARG_NAME)))))
                // /home del <name>
                .then(class_2170.method_9247(DEL)
                        .then(class_2170.method_9244(ARG_NAME, StringArgumentType.string())
                                .suggests(HomeCommands::getHomeSuggestions)
                                .executes(context -> delHome(context.getSource(), StringArgumentType.getString(context, ARG_NAME)))))
                // /home list
                .then(class_2170.method_9247(LIST)
                        .executes(context -> listHomes(context.getSource())));
    }

    /**
     * Holds one stored home in memory: the name as typed when saved, the dimension key, and the
     * block position.
     */
    private record HomeEntry(String name, class_5321<class_1937> dimension, class_2338 pos) {
    }

    // 从 NBT 读取所有家
    private static List<HomeEntry> readHomes(class_3222 player) {
        // Relies on the player object implementing IEntityDataSaver to reach its persistent
        // compound.
        class_2487 data = ((IEntityDataSaver) player).getPersistentData();
        class_2499 list = data.method_10554(NBT_HOMES, 10);
        List<HomeEntry> homes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            // An entry whose dim string does not parse as an identifier is skipped. Because set
            // and del write back only what was read, such an entry disappears at the next write.
            class_2960 dimLoc = class_2960.method_12829(entry.method_10558("dim"));
            if (dimLoc != null) {
                homes.add(new HomeEntry(entry.method_10558("name"), class_5321.method_29179(class_7924.field_41223, dimLoc), new class_2338(entry.method_10550("x"), entry.method_10550("y"), entry.method_10550("z"))));
            }
        }
        return homes;
    }

    // 写入所有家
    private static void writeHomes(class_3222 player, List<HomeEntry> homes) {
        class_2487 data = ((IEntityDataSaver) player).getPersistentData();
        // A fresh list replaces the stored one wholesale, so the caller must pass every home it
        // wants to keep. Positions are stored as three separate ints and the dimension as its
        // identifier string, matching what readHomes expects.
        class_2499 list = new class_2499();
        for (HomeEntry home : homes) {
            class_2487 entry = new class_2487();
            entry.method_10582("name", home.name());
            entry.method_10582("dim", home.dimension().method_29177().toString());
            entry.method_10569("x", home.pos().method_10263());
            entry.method_10569("y", home.pos().method_10264());
            entry.method_10569("z", home.pos().method_10260());
            list.add(entry);
        }
        data.method_10566(NBT_HOMES, list);
    }

    /**
     * Fetching the player throws for non-player sources, and the catch turns that into an empty
     * suggestion list instead of an error while typing.
     */
    private static CompletableFuture<Suggestions> getHomeSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder) {
        try {
            class_3222 player = context.getSource().method_9207();
            return class_2172.method_9264(readHomes(player).stream().map(HomeEntry::name), builder);
        } catch (Exception e) {
            return Suggestions.empty();
        }
    }

    private static int setHome(class_2168 source, String name) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        List<HomeEntry> homes = new ArrayList<>(readHomes(player));
        // Removing any case-insensitive match first keeps at most one entry per name. Saving
        // "Base" over "base" replaces the old entry, keeps the new casing and moves it to the end
        // of the list.
        homes.removeIf(home -> home.name().equalsIgnoreCase(name)); // 覆盖同名
        // Saves the block the player stands in and the current dimension, not the exact
        // coordinates or facing direction.
        homes.add(new HomeEntry(name, player.method_37908().method_27983(), player.method_24515()));
        writeHomes(player, homes);

        source.method_9226(() -> class_2561.method_43470("§a家 [ §f" + name + " §a] 已保存。"), false);
        return 1;
    }

    private static int delHome(class_2168 source, String name) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        List<HomeEntry> homes = new ArrayList<>(readHomes(player));
        // Comparing sizes before and after the removal shows whether any home matched, so the NBT
        // is only rewritten when a home was actually deleted.
        int initialSize = homes.size();
        homes.removeIf(home -> home.name().equalsIgnoreCase(name));

        if (homes.size() < initialSize) {
            writeHomes(player, homes);
            source.method_9226(() -> class_2561.method_43470("§e家 [ §f" + name + " §e] 已删除。"), false);
            return 1;
        } else {
            source.method_9213(class_2561.method_43470("§c未找到家: §f" + name));
            return 0;
        }
    }

    private static int listHomes(class_2168 source) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        List<HomeEntry> homes = readHomes(player);
        if (homes.isEmpty()) {
            source.method_9226(() -> class_2561.method_43470("§c你还没有设置任何家。"), false);
        } else {
            String homeNames = homes.stream().map(HomeEntry::name).collect(Collectors.joining("§7, §f"));
            source.method_9226(() -> class_2561.method_43470("§a你的家列表: §f" + homeNames), false);
        }
        // Returns 1 even when there are no homes. Names are listed in stored order, which is the
        // order they were last saved.
        return 1;
    }

    private static int tpHome(class_2168 source, String name) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        // Taking the first match is enough because setHome keeps names unique when case is
        // ignored.
        Optional<HomeEntry> homeOptional = readHomes(player).stream()
                .filter(home -> home.name().equalsIgnoreCase(name))
                .findFirst();

        if (homeOptional.isEmpty()) {
            source.method_9213(class_2561.method_43470("§c未找到名为 [ §f" + name + " §c] 的家！"));
            return 0;
        }

        HomeEntry home = homeOptional.get();
        // Looking up the world by dimension key returns null when that dimension is not available
        // on this server, and the check below handles that case.
        class_3218 targetLevel = player.field_13995.method_3847(home.dimension());

        if (targetLevel == null) {
            source.method_9213(class_2561.method_43470("§c目标维度未加载！"));
            return 0;
        }

        // Adds 0.5 on x and z to land in the block centre, while y stays at the block's floor. For
        // example, a home at (10, 64, -3) teleports the player to (10.5, 64, -2.5). The empty flag
        // set makes all coordinates absolute, and the player's current yaw and pitch are kept.
        player.method_48105(targetLevel, home.pos().method_10263() + 0.5, home.pos().method_10264(), home.pos().method_10260() + 0.5, Set.of(), player.method_36454(), player.method_36455());
        source.method_9226(() -> class_2561.method_43470("§b已传送到: " + name), false);
        return 1;
    }
}
