// Stand-in for Minecraft 1.21.1 net.minecraft.particle.ParticleEffect (intermediary class_2394).
package net.minecraft;

/**
 * Empty here; Minecraft's version declares a method that returns the particle type.
 */
public interface class_2394 {
}
