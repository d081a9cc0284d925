// Stand-in for Minecraft's Mth math helpers.
package net.minecraft.util;

public class Mth {
	public static final float f_144834_ = 57.295776F;
	public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
	public static int m_14143_(float value) { return (int) Math.floor(value); }
	public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
	public static int m_14159_(float r, float g, float b) { return ((int) (r * 255) << 16) | ((int) (g * 255) << 8) | (int) (b * 255); }
	/**
	 * When min is above max this gives min, whereas Minecraft's call throws.
	 */
	public static int m_216271_(RandomSource random, int min, int max) { return min >= max ? min : random.m_188503_(max - min + 1) + min; }

	public static float m_14177_(float degrees) {
		float f = degrees % 360.0F;
		return f >= 180.0F ? f - 360.0F : f < -180.0F ? f + 360.0F : f;
	}
}
