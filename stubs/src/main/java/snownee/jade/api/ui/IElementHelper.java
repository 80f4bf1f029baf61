// Stand-in for Jade snownee.jade.api.ui.IElementHelper.
package snownee.jade.api.ui;

import net.minecraft.class_1799;

public interface IElementHelper {
	static IElementHelper get() {
		// Elements only describe the item as text; scale is ignored.
		return (stack, scale) -> () -> "[item " + net.minecraft.class_7923.field_41178.method_10221(stack.method_7909()) + " x" + stack.method_7947() + "]";
	}

	IElement item(class_1799 stack, float scale);
}
