// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.random.Random (intermediary class_5819).
package net.minecraft;

public interface class_5819 {
	static class_5819 method_43047() {
		return method_43049(System.nanoTime());
	}

	static class_5819 method_43049(long seed) {
		java.util.Random r = new java.util.Random(seed);
		return new class_5819() {
			public int method_43048(int bound) {
				return r.nextInt(bound);
			}

			public float method_43057() {
				return r.nextFloat();
			}

			public double method_43058() {
				return r.nextDouble();
			}

			public double method_43059() {
				return r.nextGaussian();
			}
		};
	}

	int method_43048(int bound);

	default int method_39332(int min, int max) {
		return method_43048(max - min + 1) + min;
	}

	float method_43057();

	double method_43058();

	double method_43059();
}
