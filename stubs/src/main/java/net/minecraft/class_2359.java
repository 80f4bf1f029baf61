// Stand-in for Minecraft 1.21.1 net.minecraft.util.collection.IndexedIterable (intermediary class_2359).
package net.minecraft;

public interface class_2359<T> extends Iterable<T> {
}
