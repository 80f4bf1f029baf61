// Stand-in for Minecraft 1.21.1 net.minecraft.world.BlockView (intermediary class_1922).
package net.minecraft;

public interface class_1922 extends class_5539 {
	class_2680 method_8320(class_2338 pos);

	class_2586 method_8321(class_2338 pos);

	/**
	 * Tests whole cells with context.hits instead of block shapes, so a hit lands where the ray
	 * enters the cell.
	 */
	default class_3965 method_17742(class_3959 context) {
		class_243 start = context.method_17750();
		class_243 end = context.method_17747();
		double dx = end.field_1352 - start.field_1352, dy = end.field_1351 - start.field_1351, dz = end.field_1350 - start.field_1350;
		int x = (int) Math.floor(start.field_1352), y = (int) Math.floor(start.field_1351), z = (int) Math.floor(start.field_1350);
		int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
		double tdx = sx == 0 ? Double.MAX_VALUE : sx / dx, tdy = sy == 0 ? Double.MAX_VALUE : sy / dy, tdz = sz == 0 ? Double.MAX_VALUE : sz / dz;
		double tx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? 1 - frac(start.field_1352) : frac(start.field_1352));
		double ty = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? 1 - frac(start.field_1351) : frac(start.field_1351));
		double tz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? 1 - frac(start.field_1350) : frac(start.field_1350));
		class_2350 side = facing(-dx, -dy, -dz);
		double t = 0;
		while (t <= 1) {
			class_2338 pos = new class_2338(x, y, z);
			if (context.hits(method_8320(pos))) {
				return new class_3965(start.method_1031(dx * t, dy * t, dz * t), side, pos, t == 0);
			}
			if (tx < ty && tx < tz) {
				t = tx;
				tx += tdx;
				x += sx;
				side = sx > 0 ? class_2350.field_11039 : class_2350.field_11034;
			} else if (ty < tz) {
				t = ty;
				ty += tdy;
				y += sy;
				side = sy > 0 ? class_2350.field_11033 : class_2350.field_11036;
			} else {
				t = tz;
				tz += tdz;
				z += sz;
				side = sz > 0 ? class_2350.field_11043 : class_2350.field_11035;
			}
		}
		return class_3965.method_17778(end, facing(dx, dy, dz), class_2338.method_49638(end));
	}

	private static class_2350 facing(double x, double y, double z) {
		double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
		if (ax >= ay && ax >= az) {
			return x > 0 ? class_2350.field_11034 : class_2350.field_11039;
		}
		return ay >= az ? (y > 0 ? class_2350.field_11036 : class_2350.field_11033) : (z > 0 ? class_2350.field_11035 : class_2350.field_11043);
	}

	private static double frac(double v) {
		return v - Math.floor(v);
	}
}
