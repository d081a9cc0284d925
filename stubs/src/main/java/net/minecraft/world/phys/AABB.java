// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

/**
 * Corners stay unsorted, while Minecraft's constructor orders min and max.
 */
public record AABB(double f_82288_, double f_82289_, double f_82290_, double f_82291_, double f_82292_, double f_82293_) {
	public AABB m_82400_(double g) { return new AABB(this.f_82288_ - g, this.f_82289_ - g, this.f_82290_ - g, this.f_82291_ + g, this.f_82292_ + g, this.f_82293_ + g); }
	public boolean m_82381_(AABB o) { return this.f_82288_ < o.f_82291_ && this.f_82291_ > o.f_82288_ && this.f_82289_ < o.f_82292_ && this.f_82292_ > o.f_82289_ && this.f_82290_ < o.f_82293_ && this.f_82293_ > o.f_82290_; }
}
