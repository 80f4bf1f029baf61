// Stand-in for Minecraft 1.21.1 net.minecraft.entity.SpawnReason (intermediary class_3730).
package net.minecraft;

public enum class_3730 { field_16459, field_16472, field_16469, field_16474, field_16466, field_16465, field_16462 }
