package com.gallenix.mod.jeanmod.bind;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class TextInputScreen extends Screen {
  private EditBox inputField;
  private final ItemStack targetItem;

  public TextInputScreen(ItemStack targetItem) {
    super(Component.translatable(LangDefinition.input_enter_text));
    this.targetItem = targetItem;
  }

  @Override
  protected void init() {
    EditBox editBox = new EditBox(
      this.font,
      this.width / 2 - 100,
      this.height / 2 - 20,
      200,
      20,
      Component.translatable(LangDefinition.input_enter_text_here)
    );
    editBox.setMaxLength(1000);
    this.inputField = editBox;
    this.addRenderableWidget(this.inputField);

    this.addRenderableWidget(Button.builder(Component.translatable("gui.jean.bind_gui.confirm"), button -> {
        applyTextToItem();
        onClose();
      })
      .bounds(this.width / 2 - 50, this.height / 2 + 10, 60, 20)
      .build());

  }

  private void applyTextToItem() {
    if (!inputField.getValue().isEmpty() && !targetItem.isEmpty()) {
      targetItem.set(Constants.commandNbt, inputField.getValue());
      targetItem.set(DataComponents.CUSTOM_NAME, Component.literal(inputField.getValue()));
    }
  }

  @Override
  public void render(GuiGraphics graphics, int pMouseX, int pMouseY, float pPartialTick) {
    this.renderBackground(graphics, pMouseX, pMouseY, pPartialTick);
    graphics.drawCenteredString(
      this.font,
      Component.translatable("text.jean.enter_command"),
      this.width / 2 - 100,
      this.height / 2 - 40,
      0xFF0000
    );
    super.render(graphics, pMouseX, pMouseY, pPartialTick);
  }

  @Override
  public boolean isPauseScreen() {
    return false;
  }
}
