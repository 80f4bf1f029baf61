// Stand-in for Minecraft 1.21.1 net.minecraft.particle.ParticleType (intermediary class_2396).
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
	/**
	 * Never read here; Minecraft exposes this flag through a getter.
	 */
	private final boolean field_11196;

	protected class_2396(boolean alwaysShow) {
		this.field_11196 = alwaysShow;
	}

	@Override
	public String toString() {
		return "ParticleType[" + class_7923.field_41180.method_10221(this) + "]";
	}
}
