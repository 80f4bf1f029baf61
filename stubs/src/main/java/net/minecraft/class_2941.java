// Stand-in for Minecraft 1.21.1 net.minecraft.entity.data.TrackedDataHandler (intermediary class_2941).
package net.minecraft;

public interface class_2941<T> {
}
