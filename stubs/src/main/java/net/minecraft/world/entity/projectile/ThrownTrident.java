// Stand-in for Minecraft's ThrownTrident: thrown from its owner's eyes; it does not fly here.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ThrownTrident extends Entity {
	private final Entity owner;

	public ThrownTrident(Level level, LivingEntity owner, ItemStack stack) {
		super(EntityType.f_20487_, level);
		this.owner = owner;
		this.m_6034_(owner.m_20185_(), owner.m_20187_() - 0.1, owner.m_20189_());
	}

	public Entity m_19749_() { return this.owner; }
	/**
	 * The inaccuracy argument is ignored, so the direction is exact. Minecraft adds random spread
	 * scaled by it.
	 */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) { this.m_20256_(new Vec3(x, y, z).m_82490_(velocity / Math.sqrt(x * x + y * y + z * z))); }
}
