// Stand-in for Minecraft's TargetingConditions: another living entity that is no ally.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
	public static final TargetingConditions f_26872_ = new TargetingConditions();

	/**
	 * Ignores range, sight and creative players, which Minecraft's test checks.
	 */
	public boolean m_26885_(LivingEntity source, LivingEntity target) { return source != target && target.m_6084_() && (source == null || !source.m_7307_(target)); }
}
