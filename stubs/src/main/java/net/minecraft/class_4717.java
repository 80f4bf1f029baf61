// Stand-in for Minecraft 1.21.1 net.minecraft.client.gui.screen.ChatInputSuggestor (intermediary class_4717).
package net.minecraft;

/**
 * Bodies here are empty or fixed; Minecraft's suggestor fetches and draws command suggestions.
 */
public class class_4717 {
	public class_4717(class_310 client, class_437 owner, class_342 textField, class_327 textRenderer, boolean slashOptional, boolean suggestingWhenEmpty, int inWindowIndexOffset, int maxSuggestionSize, boolean chatScreenSized, int color) {}

	public void method_23933(boolean windowActive) {}
	public void method_23934() {}
	public boolean method_23924(int keyCode, int scanCode, int modifiers) { return false; }
	public boolean method_23922(double mouseX, double mouseY, int button) { return false; }
	public void method_23923(class_332 context, int mouseX, int mouseY) {}
	public class_2561 method_23958() { return class_2561.method_43473(); }
}
