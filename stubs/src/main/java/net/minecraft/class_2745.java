// Stand-in for Minecraft 1.21.1 net.minecraft.block.enums.ChestType (intermediary class_2745).
package net.minecraft;

public enum class_2745 {
	field_12569, field_12574, field_12571;
	public class_2745 method_11824() { return this == field_12574 ? field_12571 : this == field_12571 ? field_12574 : this; }
	public String toString() { return this == field_12569 ? "single" : this == field_12574 ? "left" : "right"; }
}
