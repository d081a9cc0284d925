// Stand-in for Minecraft's RandomSwimmingGoal: it never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomSwimmingGoal extends Goal {
	/**
	 * Never starts; Minecraft's sends the mob swimming to random spots.
	 */
	public RandomSwimmingGoal(PathfinderMob mob, double speed, int interval) {}
}
