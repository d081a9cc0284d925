// Stand-in for Minecraft's LookAtPlayerGoal: it never starts here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	/**
	 * Never starts; Minecraft's looks at nearby entities of the given type.
	 */
	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) {}
}
