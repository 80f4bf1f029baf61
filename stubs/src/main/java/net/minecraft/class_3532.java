// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.MathHelper (intermediary class_3532).
package net.minecraft;

public class class_3532 {
	public static int method_15340(int v, int min, int max) {
		return Math.min(Math.max(v, min), max);
	}

	public static float method_15363(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static double method_15350(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float method_15355(float v) {
		return (float) Math.sqrt(v);
	}

	public static float method_15374(float v) {
		return (float) Math.sin(v);
	}

	public static float method_15362(float v) {
		return (float) Math.cos(v);
	}

	public static int method_15357(double v) {
		return (int) Math.floor(v);
	}

	public static int method_15375(float v) {
		return (int) Math.floor(v);
	}

	public static int method_15384(double v) {
		return (int) Math.ceil(v);
	}

	public static float method_15393(float deg) {
		float f = deg % 360;
		return f >= 180 ? f - 360 : f < -180 ? f + 360 : f;
	}

	public static double method_15338(double deg) {
		double f = deg % 360;
		return f >= 180 ? f - 360 : f < -180 ? f + 360 : f;
	}

	public static double method_15349(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float method_16439(float delta, float a, float b) {
		return a + delta * (b - a);
	}

	public static double method_16436(double delta, double a, double b) {
		return a + delta * (b - a);
	}

	public static int method_15395(class_5819 r, int min, int max) {
		return min >= max ? min : r.method_43048(max - min + 1) + min;
	}

	public static float method_15344(class_5819 r, float min, float max) {
		return min >= max ? min : r.method_43057() * (max - min) + min;
	}

	public static double method_15366(class_5819 r, double min, double max) {
		return min >= max ? min : r.method_43058() * (max - min) + min;
	}
}
