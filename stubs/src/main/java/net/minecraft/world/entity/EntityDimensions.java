// Stand-in for Minecraft's EntityDimensions.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class EntityDimensions {
	public final float f_20377_;
	public final float f_20378_;

	public EntityDimensions(float width, float height) { this.f_20377_ = width; this.f_20378_ = height; }
	public AABB m_20384_(double x, double y, double z) { return new AABB(x - this.f_20377_ / 2, y, z - this.f_20377_ / 2, x + this.f_20377_ / 2, y + this.f_20378_, z + this.f_20377_ / 2); }
}
