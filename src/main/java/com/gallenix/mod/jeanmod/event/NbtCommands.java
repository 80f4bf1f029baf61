/*
 * Registers a brigadier command "bettertags", gated by m_6761_(2), with two forms: "copy <slot>"
 * for a slot number from 0 to 40, and "copy current_item". Both forms call nbtCopy, which picks
 * the stack and then sends the player one of three messages: empty slot, NBT text ready to
 * click-copy, or no NBT. Registration happens entirely in the constructor.
 */
package com.gallenix.mod.jeanmod.event;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class NbtCommands {
    //brigadier command framework
    public NbtCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> root =
                Commands.m_82127_("bettertags")
                        .requires(cs -> cs.m_6761_(2));

        // The two "copy" literals are merged by brigadier into one node holding both children,
        // since nodes with the same name are combined.
        root
                .then(Commands.m_82127_("copy")
                        .then(Commands.m_82129_("slot", IntegerArgumentType.integer(0, 40))
                                .executes(ctx -> nbtCopy(ctx, IntegerArgumentType.getInteger(ctx, "slot")))))
                .then(Commands.m_82127_("copy")
                        .then(Commands.m_82127_("current_item")
                                .executes(ctx -> nbtCopy(ctx, -1))));

        dispatcher.register(root);
    }

    private int nbtCopy(CommandContext<CommandSourceStack> ctx, int slot) throws CommandSyntaxException {
        // m_81375_ can throw CommandSyntaxException, so the method declares it and brigadier
        // reports the failure to the sender.
        ServerPlayer player = ctx.getSource().m_81375_();
        ItemStack itemStack;
        if (slot == -1) {
            itemStack = player.m_150109_().m_36056_();
        } else {
            itemStack = player.m_150109_().m_8020_(slot);
        }

        if (itemStack.m_41619_()) {
            player.m_5661_(Component.m_237115_("tip.bettertags.empty"), false);
        } else {
            if (itemStack.m_41782_()) {
                String nbtString = itemStack.m_41783_().m_7916_();
                // The text goes to the player's own client as a click-to-copy event on the message.
                player.m_5661_(Component.m_237110_("tip.bettertags.copied", itemStack.m_41786_().m_6881_().m_130940_(ChatFormatting.DARK_GREEN))
                        .m_130938_(style -> style.m_131142_(new ClickEvent(ClickEvent.Action.COPY_TO_CLIPBOARD, nbtString))), false);
            } else {
                player.m_5661_(Component.m_237110_("tip.bettertags.copied_no", itemStack.m_41786_().m_6881_().m_130940_(ChatFormatting.DARK_GREEN)), false);
            }
        }
        // The result is 0 in every branch, including a successful copy.
        return 0;
    }
}
