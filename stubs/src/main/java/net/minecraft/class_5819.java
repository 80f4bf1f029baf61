// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.random.Random (intermediary class_5819).
package net.minecraft;

public interface class_5819 {
	static class_5819 method_43047() {
		return method_43049(System.nanoTime());
	}

	static class_5819 method_43053() {
		return method_43047();
	}

	static class_5819 method_43049(long seed) {
		java.util.Random r = new java.util.Random(seed);
		return new class_5819() {
			public void method_43052(long s) {
				r.setSeed(s);
			}

			public class_5819 method_38420() {
				return method_43049(r.nextLong());
			}

			public int method_43054() {
				return r.nextInt();
			}

			public int method_43048(int bound) {
				return r.nextInt(bound);
			}

			public long method_43055() {
				return r.nextLong();
			}

			public boolean method_43056() {
				return r.nextBoolean();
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

	class_5819 method_38420();

	void method_43052(long seed);

	int method_43054();

	int method_43048(int bound);

	default int method_39332(int min, int max) {
		return method_43048(max - min + 1) + min;
	}

	default int method_43051(int min, int max) {
		return method_43048(max - min) + min;
	}

	long method_43055();

	boolean method_43056();

	float method_43057();

	double method_43058();

	double method_43059();

	default double method_43385(double mode, double deviation) {
		return mode + deviation * (method_43058() - method_43058());
	}
}
