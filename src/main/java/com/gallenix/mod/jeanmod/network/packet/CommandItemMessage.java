/*
 * Client-to-server request carrying an item stack and a command string. On the server thread the
 * handler takes the sending player's method_6047 stack and, when it is a CommandItem, writes the
 * command into its CommandNbt component and into a text component. It then notifies the player's
 * inventory and current menu of the change. handleClient does nothing.
 */
package com.gallenix.mod.jeanmod.network.packet;

import com.gallenix.mod.jeanmod.components.ModDataComponents;
import com.gallenix.mod.jeanmod.item.CommandItem;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9334;

public record CommandItemMessage(class_1799 itemStack, String command) implements class_8710 {
    /**
     * The stack is encoded first and the command second; decoding reads the fields back in the
     * same order and builds the record through the canonical constructor.
     */
    public static final class_9139<class_9129, CommandItemMessage> STREAM_CODEC = class_9139.method_56435(
            class_1799.field_48349,
            CommandItemMessage::itemStack,
            class_9135.field_48554,
            CommandItemMessage::command,
            CommandItemMessage::new
    );
    public static final class_8710.class_9154<CommandItemMessage> TYPE = new class_8710.class_9154<>(class_2960.method_60655("jean", "command_item"));

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    public static void handleClient(CommandItemMessage message, ClientPlayNetworking.Context payloadContext) {
    }

    public static void handleServer(CommandItemMessage message, ServerPlayNetworking.Context payloadContext) {
        // Packet handlers are not called on the server thread, so the item and inventory changes
        // are deferred to it.
        payloadContext.server().execute(() -> {
            var item = payloadContext.player().method_6047();
            var player = payloadContext.player();
            // Stacks of any other item are left unchanged and the sender gets no reply.
            if (item.method_7909() instanceof CommandItem) {
                // 直接设置 NBT 数据
                item.method_57379(ModDataComponents.CommandNbt.get(), message.command);
                // The same string is also stored as a literal text component, so the stack's text
                // and its stored command stay equal.
                item.method_57379(class_9334.field_49631, class_2561.method_43470(message.command));
                // Both calls run after the components are set so that the edited stack is synced
                // back to the client.
                player.method_31548().method_5431();
                player.field_7512.method_7623();
                System.out.println("Server Side Set: " + item.method_57824(ModDataComponents.CommandNbt.get()));
            }
        });
    }

}
