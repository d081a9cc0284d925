// Stand-in for Minecraft's TargetGoal: keeps a living target within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;

	protected TargetGoal(Mob mob) {
		this.f_26135_ = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	protected double m_7623_() { return this.f_26135_.m_21133_(Attributes.f_22277_); }
	protected boolean inRange(LivingEntity e) { return e.m_20275_(this.f_26135_.m_20185_(), this.f_26135_.m_20186_(), this.f_26135_.m_20189_()) <= this.m_7623_() * this.m_7623_(); }
	/**
	 * Skips Minecraft's team, sight and creative-player checks; only life and follow range decide.
	 */
	public boolean m_8045_() { LivingEntity t = this.f_26135_.m_5448_(); return t != null && t.m_6084_() && this.inRange(t); }
	public void m_8041_() { this.f_26135_.m_6710_(null); }
}
