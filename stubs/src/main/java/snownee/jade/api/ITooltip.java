// Stand-in for Jade snownee.jade.api.ITooltip.
package snownee.jade.api;

import net.minecraft.class_2561;
import snownee.jade.api.ui.IElement;

public interface ITooltip {
	void add(class_2561 text);
	void append(IElement element);
}
