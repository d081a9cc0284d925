// Stand-in for Minecraft's RangedAttackGoal: while the mob has a target, it attacks once every interval.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final int interval;
	private int attackTime = -1;

	/**
	 * Ignores speed and range and never checks sight, unlike Minecraft's goal; it fires at power 1
	 * every interval.
	 */
	public RangedAttackGoal(RangedAttackMob mob, double speed, int interval, float range) {
		this.mob = (Mob) mob;
		this.interval = interval;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	public boolean m_8036_() { return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_(); }
	public void m_8041_() { this.attackTime = -1; }

	public void m_8037_() {
		if (--this.attackTime == 0) {
			((RangedAttackMob) this.mob).m_6504_(this.mob.m_5448_(), 1.0F);
			this.attackTime = this.interval;
		} else if (this.attackTime < 0) {
			this.attackTime = this.interval;
		}
	}
}
