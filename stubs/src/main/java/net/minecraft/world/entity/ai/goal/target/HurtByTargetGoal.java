// Stand-in for Minecraft's HurtByTargetGoal: targets the living attacker that last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final List<Class<?>> ignored;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) { super(mob); this.ignored = List.of(ignored); }
	/**
	 * Ignores the classes and alerts no one, whereas Minecraft's version rallies nearby mobs of
	 * the same type.
	 */
	public HurtByTargetGoal m_26044_(Class<?>... alertOthers) { return this; }

	public boolean m_8036_() {
		LivingEntity attacker = this.f_26135_.m_21188_();
		return attacker != null && attacker != this.f_26135_.m_5448_() && attacker.m_6084_() && this.ignored.stream().noneMatch(c -> c.isInstance(attacker));
	}

	public void m_8056_() { this.f_26135_.m_6710_(this.f_26135_.m_21188_()); }
}
