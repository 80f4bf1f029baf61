/*
 * Lets the player edit a command string stored on an item stack, then sends it to the server.
 * Setup builds Done and Cancel buttons, a command edit box and a suggestions helper tied to that
 * box, then fills the box from the stack's CommandNbt component. Key presses and mouse clicks go
 * to the suggestions helper before the base screen. Done, or an unconsumed Enter key, sends a
 * CommandItemMessage carrying the stack and the current text, then closes the screen; Cancel
 * closes it without sending.
 */
package com.gallenix.mod.jeanmod.gui;

import com.gallenix.mod.jeanmod.components.ModDataComponents;
import com.gallenix.mod.jeanmod.network.packet.CommandItemMessage;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_333;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4717;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.minecraft.class_5676;

import org.apache.commons.lang3.StringUtils;

@Environment(EnvType.CLIENT)
public class CommandItemScreen extends class_437 {
    private static final class_2561 SET_COMMAND_LABEL = class_2561.method_43471("advMode.setCommand");
    private static final class_2561 COMMAND_LABEL = class_2561.method_43471("advMode.command");
    private static final class_2561 PREVIOUS_OUTPUT_LABEL = class_2561.method_43471("advMode.previousOutput");
    protected class_342 commandEdit;
    protected class_4185 doneButton;
    protected class_4185 cancelButton;
    protected class_5676<Boolean> outputButton;
    class_4717 commandSuggestions;
    private final class_1799 targetItem;

    public CommandItemScreen(class_1799 item) {
        super(class_333.field_18967);
        this.targetItem = item;
    }

    /**
     * Sends nothing when the text is empty or the stack is empty, so clearing the box and pressing
     * Done leaves the item's stored command as it was.
     */
    private void applyTextToItem() {
        if (!this.commandEdit.method_1882().isEmpty()) {
            if (!this.targetItem.method_7960())
                ClientPlayNetworking.send(new CommandItemMessage(this.targetItem, this.commandEdit.method_1882()));
        }
    }

    protected void method_25426() {
        this.doneButton =this.method_37063(
                class_4185.method_46430(class_5244.field_24334, button -> this.onDone())
                        .method_46434(this.field_22789 / 2 - 4 - 150, this.field_22790 / 4 + 120 + 12, 150, 20).method_46431()
        );
        this.cancelButton=this.method_37063(
                class_4185.method_46430(class_5244.field_24335, button -> this.method_25419())
                        .method_46434(this.field_22789 / 2 + 4, this.field_22790 / 4 + 120 + 12, 150, 20).method_46431());

        // The narration override reads commandSuggestions only when it is called, so it relies on
        // that field being assigned further down in this method.
        this.commandEdit = new class_342(this.field_22793, this.field_22789 / 2 - 150, 50, 300, 20, class_2561.method_43471("advMode.command")){

			@Override
            protected class_5250 method_25360() {
                return super.method_25360().method_10852(CommandItemScreen.this.commandSuggestions.method_23958());
            }
        };
        this.commandEdit.method_1880(32500);
        // Every text change refreshes the suggestions, which keeps the list in step with typing
        // and with the text loaded from the item below.
        this.commandEdit.method_1863(this::onEdited);
        this.method_25429(this.commandEdit);

        this.method_48265(this.commandEdit);

        // The suggestions helper is created before the box is filled from the item, so the refresh
        // run by the edit responder has a helper to work on.
        this.commandSuggestions = new class_4717(this.field_22787, this, this.commandEdit, this.field_22793, true, true, 0, 7, false, Integer.MIN_VALUE);
        this.commandSuggestions.method_23933(true);
        this.commandSuggestions.method_23934();

        // The stored command may be null or empty; StringUtils.isNotEmpty covers both and leaves
        // the box blank.
        String cmdText = this.targetItem.method_57824(ModDataComponents.CommandNbt.get());
        if (StringUtils.isNotEmpty(cmdText)) {
            this.commandEdit.method_1852(cmdText);
        }
    }

    /**
     * Re-running setup for the new size builds a fresh edit box, so the typed text is saved first
     * and put back afterwards, and the suggestions are recomputed for the restored text.
     */
    public void method_25410(class_310 pMinecraft, int pWidth, int pHeight) {
        String command = this.commandEdit.method_1882();
        this.method_25423(pMinecraft, pWidth, pHeight);
        this.commandEdit.method_1852(command);
        this.commandSuggestions.method_23934();
    }

    protected void onDone() {
        this.applyTextToItem();
        this.field_22787.method_1507(null);
    }


    private void onEdited(String command) {
        this.commandSuggestions.method_23934();
    }

    /**
     * The suggestions helper gets first claim, then the base screen. Only then do 257 and 335, the
     * GLFW codes for Enter and keypad Enter, act as Done; any other unhandled key returns false.
     */
    @Override
    public boolean method_25404(int pKeyCode, int pScanCode, int pModifiers) {
        if (this.commandSuggestions.method_23924(pKeyCode, pScanCode, pModifiers)) {
            return true;
        } else if (super.method_25404(pKeyCode, pScanCode, pModifiers)) {
            return true;
        } else if (pKeyCode != 257 && pKeyCode != 335) {
            return false;
        } else {
            this.onDone();
            return true;
        }
    }

    @Override
    public boolean method_25402(double pMouseX, double pMouseY, int pButton) {
        // A click the suggestion list handles is reported as handled and is not passed on to the
        // buttons or the edit box.
        return this.commandSuggestions.method_23922(pMouseX, pMouseY, pButton) ? true : super.method_25402(pMouseX, pMouseY, pButton);
    }

    @Override
    public void method_25394(class_332 pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.method_25394(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        // 16777215 is 0xFFFFFF (white) for the title and 10526880 is 0xA0A0A0 (grey) for the field
        // label, which sits above the box's left edge at width/2 - 150.
        pGuiGraphics.method_27534(this.field_22793, SET_COMMAND_LABEL, this.field_22789 / 2, 20, 16777215);
        pGuiGraphics.method_27535(this.field_22793, COMMAND_LABEL, this.field_22789 / 2 - 150, 40, 10526880);

        this.commandEdit.method_25394(pGuiGraphics, pMouseX, pMouseY, pPartialTick);



        // The suggestions are drawn after the edit box so the list appears on top of it.
        this.commandSuggestions.method_23923(pGuiGraphics, pMouseX, pMouseY);
    }

    @Override
    public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.method_52752(guiGraphics);
    }

}
