// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record Vec3(double f_82479_, double f_82480_, double f_82481_) {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);

	public static Vec3 m_82539_(BlockPos pos) { return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5); }
	public double m_7096_() { return this.f_82479_; }
	public double m_7098_() { return this.f_82480_; }
	public double m_7094_() { return this.f_82481_; }
	public Vec3 m_82520_(double x, double y, double z) { return new Vec3(this.f_82479_ + x, this.f_82480_ + y, this.f_82481_ + z); }
	public Vec3 m_82490_(double scale) { return new Vec3(this.f_82479_ * scale, this.f_82480_ * scale, this.f_82481_ * scale); }
}
