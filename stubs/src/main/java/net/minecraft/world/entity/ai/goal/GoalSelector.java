// Stand-in for Minecraft's GoalSelector: stops goals that cannot go on, starts those that can use their flags, ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) { this.goals.add(new WrappedGoal(priority, goal)); }

	/**
	 * Has no disabled flags or goal removal, unlike Minecraft's GoalSelector.
	 */
	public void m_25373_() {
		this.goals.stream().filter(w -> w.running && !w.goal.m_8045_()).forEach(WrappedGoal::stop);
		this.locked.values().removeIf(w -> !w.running);
		for (WrappedGoal w : this.goals) {
			if (!w.running && w.goal.m_7684_().stream().allMatch(f -> !this.locked.containsKey(f) || this.locked.get(f).goal.m_6767_() && w.priority < this.locked.get(f).priority) && w.goal.m_8036_()) {
				for (Goal.Flag flag : w.goal.m_7684_()) {
					WrappedGoal old = this.locked.put(flag, w);
					if (old != null) old.stop();
				}
				w.running = true;
				w.goal.m_8056_();
			}
		}
		this.goals.stream().filter(w -> w.running).forEach(w -> w.goal.m_8037_());
	}

	private static class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

		void stop() {
			if (this.running) {
				this.running = false;
				this.goal.m_8041_();
			}
		}
	}
}
