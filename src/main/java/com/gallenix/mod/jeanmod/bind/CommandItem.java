/*
 * An item that stores a command string in the CommandNbt data component. On the server, using it
 * without sneaking runs that command as the player and echoes it in chat. On the client, using it
 * while sneaking opens CommandItemScreen to edit the command. The server ignores sneaking use and
 * the client ignores plain use, so each kind of click acts on only one side.
 */
package com.gallenix.mod.jeanmod.bind;

import com.gallenix.mod.jeanmod.components.ModDataComponents;
import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class CommandItem extends Item  {
  public CommandItem(Properties properties) {
    super(properties);
  }

  @Override
  public @NotNull ItemStack getDefaultInstance() {
    ItemStack itemStack = new ItemStack(this);

    // Every default instance gets a translated custom name instead of the plain item name.
    Component defaultName = Component.translatable(LangDefinition.command_item);
    itemStack.set(DataComponents.CUSTOM_NAME, defaultName);
    return itemStack;
  }

  @Override
  public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
    if (level.isClientSide()) {
      if (player.isShiftKeyDown()) {
        openClientGui(player.getItemInHand(hand), player);
      }
      // The true flag marks this as the client half of sidedSuccess; the server path below passes
      // false.
      return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), true);
    }else {
      if (!player.isShiftKeyDown()) {
        executeCommand(level, player, hand);
      }
    }
    return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), false);
  }

  private void executeCommand(Level level, Player player, InteractionHand hand) {
    ItemStack stack = player.getItemInHand(hand);
    // The source is built from the player, so the command runs at the player's position with the
    // player's permission level.
    CommandSourceStack commandSource = player.createCommandSourceStack();
    String command = stack.get(ModDataComponents.CommandNbt);
    // A missing server and a stack with no stored command both fall to the else branch and get the
    // same chat message.
    if (level.getServer() != null && command != null) {
      level.getServer().getCommands().performPrefixedCommand(commandSource, command);
      MutableComponent cmdText = Component.literal(command).setStyle(Style.EMPTY.withColor(ChatFormatting.RED));
      player.sendSystemMessage(Component.translatable(LangDefinition.run_command).append(cmdText));
    }else{
      player.sendSystemMessage(Component.literal("error level.getServer() = null"));
    }
  }

  @OnlyIn(Dist.CLIENT)
  private void openClientGui(ItemStack stack, Player player) {
    // setScreen is queued through execute so the screen opens on the client's main thread; the
    // held stack itself is handed to the screen.
    Minecraft.getInstance().execute(() ->
      Minecraft.getInstance().setScreen(new CommandItemScreen(stack))
    );
  }
}
