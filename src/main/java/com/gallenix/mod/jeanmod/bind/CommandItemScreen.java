/*
 * A client editor for an item's command, laid out like the command block screen: one text box with
 * command suggestions, plus Done and Cancel buttons. init fills the box from the item's commandNbt
 * component. Done or Enter sends the text and the item to the server as a CommandItemMessage and
 * then closes the screen, while Cancel closes without sending. The edit box, its responder and the
 * suggestions object are wired together in init, and key and mouse events reach the suggestions
 * before anything else.
 */
package com.gallenix.mod.jeanmod.bind;

import com.gallenix.mod.jeanmod.network.CommandItemMessage;

import net.minecraft.client.GameNarrator;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CommandSuggestions;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.PacketDistributor;

import org.apache.commons.lang3.StringUtils;

@OnlyIn(Dist.CLIENT)
public class CommandItemScreen extends Screen {
  private static final Component SET_COMMAND_LABEL = Component.translatable("advMode.setCommand");
  private static final Component COMMAND_LABEL = Component.translatable("advMode.command");

  private static final Component PREVIOUS_OUTPUT_LABEL = Component.translatable("advMode.previousOutput");
  protected EditBox commandEdit;
  protected Button doneButton;
  protected Button cancelButton;
  protected CycleButton<Boolean> outputButton;
  CommandSuggestions commandSuggestions;

  private final ItemStack targetItem;

  public CommandItemScreen(ItemStack targetItem) {
    super(GameNarrator.NO_TITLE);
    this.targetItem = targetItem;
  }

  private void applyTextToItem() {
    // Blank text sends nothing, so this screen cannot clear an existing command.
    if (!commandEdit.getValue().isEmpty() && !targetItem.isEmpty()) {

      PacketDistributor.sendToServer(new CommandItemMessage(targetItem,commandEdit.getValue()));
    }
  }

  protected void init() {
    this.doneButton = this.addRenderableWidget(
      Button.builder(CommonComponents.GUI_DONE, button -> this.onDone())
        .bounds(this.width / 2 - 4 - 150, this.height / 4 + 120 + 12, 150, 20)
        .build()
    );
    this.cancelButton = this.addRenderableWidget(
      Button.builder(CommonComponents.GUI_CANCEL, button -> this.onClose())
        .bounds(this.width / 2 + 4, this.height / 4 + 120 + 12, 150, 20)
        .build()
    );
    this.commandEdit = new EditBox(this.font, this.width / 2 - 150, 50, 300, 20, Component.translatable("advMode.command")) {
      // commandSuggestions is read when narration is requested, not here, where it is still
      // unassigned.
      protected MutableComponent createNarrationMessage() {
        return super.createNarrationMessage().append(CommandItemScreen.this.commandSuggestions.getNarrationMessage());
      }
    };
    this.commandEdit.setMaxLength(32500);
    // Each change of text reparses the command and refreshes its suggestion list.
    this.commandEdit.setResponder(this::onEdited);
    this.addWidget(this.commandEdit);
    this.setInitialFocus(this.commandEdit);
    this.commandSuggestions = new CommandSuggestions(this.minecraft, this, this.commandEdit, this.font, true, true, 0, 7, false, Integer.MIN_VALUE);
    this.commandSuggestions.setAllowSuggestions(true);
    this.commandSuggestions.updateCommandInfo();

    // This comes after commandSuggestions is built because setValue fires the onEdited responder,
    // which calls into it.
    String cmdText = targetItem.get(Constants.commandNbt);
    if (StringUtils.isNotEmpty(cmdText)){
      commandEdit.setValue(cmdText);
    }
  }

  public void resize(Minecraft pMinecraft, int pWidth, int pHeight) {
    // init builds a new edit box and refills it from the item, so the typed text is saved first
    // and restored afterwards; unsent edits survive a window resize.
    String s = this.commandEdit.getValue();
    this.init(pMinecraft, pWidth, pHeight);
    this.commandEdit.setValue(s);
    this.commandSuggestions.updateCommandInfo();
  }

  protected void onDone() {
    this.applyTextToItem();
    this.minecraft.setScreen(null);
  }



  private void onEdited(String value) {
    this.commandSuggestions.updateCommandInfo();
  }

  public boolean keyPressed(int pKeyCode, int pScanCode, int pModifiers) {
    // Suggestions get the first claim on keys so Tab, arrows and Enter act on an open suggestion
    // list; super handles keys such as Escape.
    if (this.commandSuggestions.keyPressed(pKeyCode, pScanCode, pModifiers)) {
      return true;
    } else if (super.keyPressed(pKeyCode, pScanCode, pModifiers)) {
      return true;
    } else if (pKeyCode != 257 && pKeyCode != 335) {
      return false;
    } else {
      this.onDone();
      return true;
    }
  }

  public boolean mouseClicked(double pMouseX, double pMouseY, int pButton) {
    // A click on the suggestion popup is consumed before any widget beneath it sees it.
    return this.commandSuggestions.mouseClicked(pMouseX, pMouseY, pButton) ? true : super.mouseClicked(pMouseX, pMouseY, pButton);
  }

  public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
    super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

    // 16777215 is 0xFFFFFF (white) and 10526880 is 0xA0A0A0 (grey).
    pGuiGraphics.drawCenteredString(this.font, SET_COMMAND_LABEL, this.width / 2, 20, 16777215);
    pGuiGraphics.drawString(this.font, COMMAND_LABEL, this.width / 2 - 150, 40, 10526880);

    // The edit box was added with addWidget, not addRenderableWidget, so super.render skips it;
    // suggestions are drawn after it so their popup lies on top.
    this.commandEdit.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
    this.commandSuggestions.render(pGuiGraphics, pMouseX, pMouseY);
  }

  public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    // Overridden to draw only the translucent overlay over the world behind.
    this.renderTransparentBackground(guiGraphics);
  }
}
