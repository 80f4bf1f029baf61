// Stand-in for Minecraft 1.21.1 net.minecraft.structure.pool.SinglePoolElement (intermediary class_3781).
package net.minecraft;

public class class_3781 extends class_3784 {
	protected final class_2960 field_24015;

	public class_3781(class_2960 location, class_3785.class_3786 projection) {
		super(projection);
		this.field_24015 = location;
	}

	@Override
	public String toString() {
		return "Single[" + field_24015 + "]";
	}
}
