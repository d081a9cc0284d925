// Stand-in for Minecraft's NearestAttackableTargetGoal: the nearest entity of its class in follow range that the predicate takes.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> type;
	private final Predicate<LivingEntity> selector;
	private LivingEntity found;

	/**
	 * Ignores interval, mustSee and mustReach; Minecraft's goal searches only at random intervals
	 * and can require sight or a reachable path.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
		super(mob);
		this.type = type;
		this.selector = selector;
	}

	public boolean m_8036_() {
		this.found = this.f_26135_.m_9236_().m_45976_(this.type, this.f_26135_.m_20191_().m_82400_(this.m_7623_())).stream()
			.filter(e -> e != this.f_26135_ && e.m_6084_() && !this.f_26135_.m_7307_(e) && this.inRange(e) && this.selector.test(e))
			.min(Comparator.comparingDouble(e -> e.m_20275_(this.f_26135_.m_20185_(), this.f_26135_.m_20186_(), this.f_26135_.m_20189_()))).orElse(null);
		return this.found != null;
	}

	public void m_8056_() { this.f_26135_.m_6710_(this.found); }
}
