// Stand-in for Minecraft's RestrictSunGoal: it never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RestrictSunGoal extends Goal {
	/**
	 * Never starts; Minecraft's keeps the mob out of sunlight.
	 */
	public RestrictSunGoal(PathfinderMob mob) {}
}
