/*
 * A class_437 screen titled from LangDefinition.input_enter_text with one class_342 text field and
 * a confirm button below it. Pressing the button calls applyTextToItem and then method_25419.
 * applyTextToItem writes the field's text directly onto targetItem under Constants.commandNbt, and
 * writes a class_2561 made from the same text under class_9334.field_49631. Unlike
 * CommandItemScreen, this screen sends nothing over the network.
 */
package com.gallenix.mod.jeanmod.bind;

import com.gallenix.mod.jeanmod.datagen.LangDefinition;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_9334;

public class TextInputScreen extends class_437 {
  private class_342 inputField;
  private final class_1799 targetItem;

  public TextInputScreen(class_1799 targetItem) {
    super(class_2561.method_43471(LangDefinition.input_enter_text));
    this.targetItem = targetItem;
  }

  @Override
  protected void method_25426() {
    class_342 editBox = new class_342(
      this.field_22793,
      this.field_22789 / 2 - 100,
      this.field_22790 / 2 - 20,
      200,
      20,
      class_2561.method_43471(LangDefinition.input_enter_text_here)
    );
    editBox.method_1880(1000);
    this.inputField = editBox;
    this.method_37063(this.inputField);

    this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.jean.bind_gui.confirm"), button -> {
        applyTextToItem();
        method_25419();
      })
      .method_46434(this.field_22789 / 2 - 50, this.field_22790 / 2 + 10, 60, 20)
      .method_46431());

  }

  private void applyTextToItem() {
    // Nothing is written when the field's text is empty or targetItem.method_7960() is true, so
    // any existing value stays in place.
    if (!inputField.method_1882().isEmpty() && !targetItem.method_7960()) {
      targetItem.method_57379(Constants.commandNbt, inputField.method_1882());
      targetItem.method_57379(class_9334.field_49631, class_2561.method_43470(inputField.method_1882()));
    }
  }

  @Override
  public void method_25394(class_332 graphics, int pMouseX, int pMouseY, float pPartialTick) {
    super.method_25394(graphics, pMouseX, pMouseY, pPartialTick);
    graphics.method_27534(
      this.field_22793,
      class_2561.method_43471("text.jean.enter_command"),
      this.field_22789 / 2 - 100,
      this.field_22790 / 2 - 40,
      0xFF0000
    );
  }

  @Override
  public boolean method_25421() {
    return false;
  }
}
