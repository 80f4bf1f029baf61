// Stand-in for Minecraft 1.21.1 net.minecraft.fluid.Fluid (intermediary class_3611).
package net.minecraft;

public abstract class class_3611 {
	@SuppressWarnings("unchecked")
	public class_6880.class_6883<class_3611> method_40178() { return (class_6880.class_6883<class_3611>) class_7923.field_41173.method_47983(this); }
	public String toString() { return String.valueOf(class_7923.field_41173.method_10221(this)); }
}
