/*
 * Runs one blood-spell cast for an AbstractVampireEntity. Starting arms a 20-step warm-up, sets
 * the cooldown and marks the caster as casting spell 2. Each step counts the warm-up down, and the
 * cast fires once when it reaches zero, after which the continue check fails.
 */
package net.solmetor.supernatural.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.solmetor.supernatural.entity.AbstractVampireEntity;

/**
 * The blood spell: once the warm-up has run, the target takes magic damage and the caster heals by the same amount.
 * Casting lasts 40 ticks, and a new cast can start 100 ticks after the last one began.
 */
public class SupernaturalBloodSpellGoal extends Goal {
	private final AbstractVampireEntity caster;
	private int warmup;
	private int nextCast;

	public SupernaturalBloodSpellGoal(AbstractVampireEntity caster) {
		this.caster = caster;
	}

	public boolean m_8036_() {
		LivingEntity target = this.caster.m_5448_();
		return target != null && target.m_6084_() && !this.caster.m_33736_() && this.caster.f_19797_ >= this.nextCast;
	}

	public boolean m_8045_() {
		LivingEntity target = this.caster.m_5448_();
		return target != null && target.m_6084_() && this.warmup > 0;
	}

	public void m_8056_() {
		this.warmup = 20;
		this.caster.setSpellCastingTime(40);
		// If f_19797_ is 500 when the cast starts, nextCast becomes 600, and the start check
		// refuses until the count reaches 600.
		this.nextCast = this.caster.f_19797_ + 100;
		this.caster.setIsCastingSpell(2);
	}

	public void m_8037_() {
		// The pre-decrement makes the 20th step take the warm-up from 1 to 0 and fire. Any later
		// step takes it below zero, so the effect cannot repeat.
		if (--this.warmup == 0) {
			this.caster.m_5448_().m_6469_(this.caster.m_269291_().m_269425_(), 4.0F);
			this.caster.m_5634_(4.0F);
			this.caster.m_5496_(this.caster.m_7894_(), 1.0F, 1.0F);
		}
	}
}
