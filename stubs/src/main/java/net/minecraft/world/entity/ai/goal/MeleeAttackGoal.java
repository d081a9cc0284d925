// Stand-in for Minecraft's MeleeAttackGoal: while it has a target, the mob is aggressive and hits it in reach every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private int cooldown;

	/**
	 * Ignores speed and followUnseen and never paths toward the target, unlike Minecraft's goal,
	 * which chases it.
	 */
	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followUnseen) {
		this.f_25540_ = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	public boolean m_8036_() { return this.f_25540_.m_5448_() != null && this.f_25540_.m_5448_().m_6084_(); }
	public void m_8056_() { this.f_25540_.m_21561_(true); this.cooldown = 0; }
	public void m_8041_() { this.f_25540_.m_21561_(false); }

	public void m_8037_() {
		LivingEntity target = this.f_25540_.m_5448_();
		double reach = this.f_25540_.m_6095_().m_20680_().f_20377_ * 2.0F;
		if (--this.cooldown <= 0 && this.f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= reach * reach + target.m_6095_().m_20680_().f_20377_) {
			this.cooldown = 20;
			this.f_25540_.m_7327_(target);
		}
	}
}
