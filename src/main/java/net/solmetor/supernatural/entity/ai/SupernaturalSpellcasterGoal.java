/*
 * Runs while the caster reports a spell in progress, holding its movement and look for the whole
 * cast and clearing the casting state when the goal stops.
 */
package net.solmetor.supernatural.entity.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.solmetor.supernatural.entity.AbstractVampireEntity;

/**
 * While a spell is being cast, the caster stands still and faces its target; the spell ends with the casting ticks.
 */
public class SupernaturalSpellcasterGoal extends Goal {
	private final AbstractVampireEntity caster;

	public SupernaturalSpellcasterGoal(AbstractVampireEntity caster) {
		this.caster = caster;
		// Claiming MOVE and LOOK keeps other goals that need them from running alongside this one.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	public boolean m_8036_() {
		return this.caster.m_33736_();
	}

	public void m_8056_() {
		this.caster.m_21573_().m_26573_();
	}

	public void m_8041_() {
		// Resets the casting id to 0, undoing the 2 set by SupernaturalBloodSpellGoal.
		this.caster.setIsCastingSpell(0);
	}

	public void m_8037_() {
		if (this.caster.m_5448_() != null) {
			this.caster.m_21563_().m_24960_(this.caster.m_5448_(), 10.0F, 10.0F);
		}
	}
}
